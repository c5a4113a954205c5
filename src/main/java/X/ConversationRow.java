package X;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The view of one message row in a conversation: the message it shows, whether it has a header
 * (date or unread marker) above it and whether its bubble is drawn.
 */
public class ConversationRow extends FrameLayout {
    /** The view that shows the row (this view unless a subclass wraps another). */
    public View rowView;
    /** Whether a header is shown above the message. */
    public boolean hasHeader;
    /** Whether the message is drawn in a bubble. */
    public boolean bubbleVisible = true;
    /** The contacts that rows look names and pictures up in. */
    public ContactCache contactCache;
    /** The message shown. */
    protected FMessage message;

    public ConversationRow(Context context) {
        super(context);
        this.rowView = this;
    }

    public FMessage getFMessage() {
        return message;
    }

    /** Shows message in this row. */
    public void setFMessage(FMessage message) {
        // Only stores the message. Nothing is redrawn here.
        this.message = message;
    }

    /** The screen holding this row, found through the row's context; null when it is no RowsContainer. */
    public app.payments.transactiondetails.RowsContainer getRowsContainer() {
        android.content.Context context = getContext();
        // Walks the wrapped contexts (for example a themed wrapper around the activity) until one
        // is a RowsContainer.
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof app.payments.transactiondetails.RowsContainer) {
                return (app.payments.transactiondetails.RowsContainer) context;
            }
            // A null base ends the loop, since null is no ContextWrapper.
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        // Also reached when the chain ends in a context that is neither a wrapper nor a
        // RowsContainer.
        return null;
    }

    public boolean isBubbleVisible() {
        return bubbleVisible;
    }
}
