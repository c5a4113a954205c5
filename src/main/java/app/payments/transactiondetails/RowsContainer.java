package app.payments.transactiondetails;

import android.view.View;

/** The screen that holds conversation rows: it plays the star animation on a row whose message was starred. */
public interface RowsContainer {
    /**
     * Gets the row view itself, not a message or position.
     */
    void animateStar(View row);
}
