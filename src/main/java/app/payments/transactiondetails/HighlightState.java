package app.payments.transactiondetails;

import android.view.View;

/**
 * The highlight of one conversation row: its view, the row object it belongs to and the current
 * strength of the highlight (0 = none, 1 = full), which HighlightFadeAnimation lowers.
 */
public class HighlightState {
    public final View rowView;
    public final Object conversationRow;
    /**
     * Java's default makes this 0, so there is no highlight until it is set.
     */
    public float alpha;

    public HighlightState(View rowView, Object conversationRow) {
        this.rowView = rowView;
        this.conversationRow = conversationRow;
    }
}
