package X;

/**
 * Hands an account operation's outcome to the coroutine waiting for it: the operation's value, or
 * the failure. The index says which operation it ends (3: an access token refresh, 4: one with
 * the primary's nonce).
 */
public final class ResumeCallback {
    public final ResumableContinuation continuation;
    public final int index;

    public ResumeCallback(ResumableContinuation continuation, int index) {
        this.continuation = continuation;
        this.index = index;
    }

    public void onSuccess(Object value) {
        continuation.resumeWith(value);
    }

    public void onError(Throwable error) {
        // Boxed, so the waiting coroutine gets the error thrown rather than handed over as a
        // value.
        continuation.resumeWith(new ResultFailure(error));
    }
}
