package app.payments.transactiondetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder that this package's adapters bind. */
public class ViewHolderBase extends RecyclerView.ViewHolder {
    /**
     * itemView must not be null: RecyclerView.ViewHolder rejects null.
     */
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
