/*
 * Runs once before the row's next draw. It unregisters itself so later frames skip it, asks the
 * row's container, when present, to animate the star on the row view, and returns true so drawing
 * goes ahead.
 */
package app.payments.transactiondetails;

import X.ConversationRow;
import android.view.ViewTreeObserver;

public class ConversationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ConversationRow row;

    public ConversationPreDrawListener(ConversationRow row) {
        super();
        this.row = row;
    }

    @Override  // android.view.ViewTreeObserver$OnPreDrawListener
    public boolean onPreDraw() {
        ConversationRow row = this.row;
        row.rowView.getViewTreeObserver().removeOnPreDrawListener(this);
        RowsContainer rowsContainer = row.getRowsContainer();
        if (rowsContainer != null) {
            rowsContainer.animateStar(this.row.rowView);
        }
        return true;
    }
}
