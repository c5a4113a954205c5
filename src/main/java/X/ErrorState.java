package X;

/** An error for the screen to show: its reason or title and message, and whether it can be dismissed. */
public final class ErrorState {

    public final Object reason;
    public final Object title;
    public final Object message;
    public final boolean dismissible;

    /**
     * An error given only by reason has no title or message and can always be dismissed.
     */
    public ErrorState(Object reason) {
        this.reason = reason;
        this.title = null;
        this.message = null;
        this.dismissible = true;
    }

    /**
     * reason is null here, so an error holds either a reason or a title and message.
     */
    public ErrorState(Object title, Object message, boolean dismissible) {
        this.reason = null;
        this.title = title;
        this.message = message;
        this.dismissible = dismissible;
    }
}
