package app.payments.transactiondetails;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** The base view of a conversation row, with the decoration its selection is painted with. */
public class ConversationRowBase extends X.ConversationRow {
    public SelectionDecoration decoration;
    /** Whether the row spans the list's width (system messages), so its selection stays inside its padding. */
    public boolean fullWidth;
    /** The header (date or unread marker) shown above the message, when hasHeader. */
    public View headerView;
    /** Where the message's bubble lies in the row. */
    public final Rect bubbleRect = new Rect();

    /**
     * fullWidth starts false, headerView null and bubbleRect empty. The decoration can be replaced
     * later, since the field is not final.
     */
    public ConversationRowBase(Context context, SelectionDecoration decoration) {
        super(context);
        this.decoration = decoration;
    }
}
