package X;

/** The avatar config fetch failed for a reason other than I/O (e.g. a reply that could not be read). */
public final class UnknownError extends AvatarError {
    public UnknownError(Throwable cause) {
        // The cause is passed up to AvatarError unchanged.
        super(cause);
    }
}
