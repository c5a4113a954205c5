package X;

/** Resumes a waiting coroutine with a failed FetchResult when its fetch fails. */
public class ContinuationErrorCallback {
    public final CancellableContinuation continuation;

    public ContinuationErrorCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public void onError(Throwable error) {
        android.util.Log.w("SocialStickers", "fetch failed: " + error);
        // Once the coroutine is resumed or cancelled, this is skipped. The error is only logged,
        // and the waiting caller gets an empty FetchResult instead of an exception.
        if (continuation.isActive()) {
            continuation.resumeWith(new FetchResult());
        }
    }
}
