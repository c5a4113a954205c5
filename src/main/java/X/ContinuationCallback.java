/*
 * Holds the waiting continuation that onResult hands a fetch's outcome to.
 */
package X;

/** Resumes a waiting coroutine with a fetch's result. */
public class ContinuationCallback {
    public final CancellableContinuation continuation;
    public final int variant;

    public ContinuationCallback(CancellableContinuation continuation, int variant) {
        this.continuation = continuation;
        this.variant = variant;
    }

    public void onResult(Object result) {
        // A cancelled or already finished continuation is skipped, so a late result is dropped
        // rather than resumed twice.
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }
}
