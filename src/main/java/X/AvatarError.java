package X;

/** Why fetching the avatar config failed; the cause is the error that was caught. */
public abstract class AvatarError extends Exception {
    /**
     * Subclasses say which failure it was; the caught error stays reachable through getCause().
     */
    protected AvatarError(Throwable cause) {
        super(cause);
    }
}
