package X;

/** Resumes a coroutine waiting for a song's artwork with the result (the uploaded artwork's address, or null). */
public class ArtworkResponseCallback implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    private final kotlin.coroutines.Continuation<Object> continuation;
    private boolean resumed;

    public ArtworkResponseCallback(kotlin.coroutines.Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public synchronized kotlin.Unit invoke(Object result) {
        // A continuation may be resumed only once, so later results are dropped; synchronized
        // keeps two threads from both passing the check.
        if (!resumed) {
            resumed = true;
            continuation.resumeWith(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
