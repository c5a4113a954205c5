package X;

import android.view.View;

import app.payments.transactiondetails.ViewHolderBase;

/** A row of a list whose rows the user can drag into another order. */
public class DraggableHolder extends ViewHolderBase {
    /**
     * Adds nothing to ViewHolderBase; the type marks rows that can be dragged.
     */
    public DraggableHolder(View itemView) {
        super(itemView);
    }
}
