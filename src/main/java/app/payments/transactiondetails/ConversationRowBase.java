package app.payments.transactiondetails;

import android.content.Context;
import android.widget.FrameLayout;

/** The base view of a conversation row, with the decoration its selection is painted with. */
public class ConversationRowBase extends FrameLayout {
    public SelectionDecoration decoration;

    public ConversationRowBase(Context context, SelectionDecoration decoration) {
        super(context);
        this.decoration = decoration;
    }
}
