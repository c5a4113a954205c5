package X;

/** A screen event: show the message (a string resource) to the user. */
public final class ShowMessage {
    public final int messageRes;

    public ShowMessage(int messageRes) {
        // messageRes is a resource id, not text; it is resolved through a Context when shown.
        this.messageRes = messageRes;
    }
}
