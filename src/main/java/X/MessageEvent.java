package X;

/** A message for the screen to show once (e.g. a toast or snackbar). */
public final class MessageEvent {

    public final String message;
    public final boolean isError;

    /**
     * An empty event: no message, and not an error.
     */
    public MessageEvent() {
        this(null, false);
    }

    public MessageEvent(String message, boolean isError) {
        this.message = message;
        this.isError = isError;
    }
}
