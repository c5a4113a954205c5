package X;

/**
 * Hands a certificate request's outcome to the coroutine waiting for it: the certificate, or the
 * failure. The index says which wait it ends (0: a refetch, 1: a request for a valid certificate).
 */
public final class ResumeListener {
    public final ResumableContinuation continuation;
    public final int index;

    public ResumeListener(ResumableContinuation continuation, int index) {
        this.continuation = continuation;
        this.index = index;
    }

    /** The certificate came. */
    public void onResult(Object certificate) {
        // The certificate resumes the coroutine as its value.
        continuation.resumeWith(certificate);
    }

    /** The request failed. */
    public void onError(Throwable error) {
        // Boxed, so the waiting coroutine sees the error thrown; a bare Throwable would arrive as
        // a value.
        continuation.resumeWith(new ResultFailure(error));
    }
}
