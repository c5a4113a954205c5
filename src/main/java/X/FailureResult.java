package X;

/** A failed call Result carrying what was thrown. */
public class FailureResult extends Result {
    public final Throwable throwable;

    public FailureResult(Throwable throwable) {
        // Kept as thrown, unwrapped, for the caller to rethrow or report.
        this.throwable = throwable;
    }
}
