package app.payments.transactiondetails;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** An item decoration whose subclasses set each item's offsets from the list's RecyclerState. */
public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration {
    /**
     * This is final, so subclasses only ever see the wrapped state. A new wrapper is made on every
     * call.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getItemOffsets(outRect, view, parent, new RecyclerState(state));
    }

    public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state);
}
