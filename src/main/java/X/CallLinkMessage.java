package X;

import android.os.Message;

/** A call-link request: the message carrying its arguments and the tag naming the request. */
public class CallLinkMessage {
    public final Message message;
    public final String tag;

    /**
     * Stores both as given; neither is checked for null.
     */
    public CallLinkMessage(Message message, String tag) {
        this.message = message;
        this.tag = tag;
    }
}
