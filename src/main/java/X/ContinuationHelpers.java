package X;

/** Another of the program's names for {@link CoroutineInvoker}. */
public class ContinuationHelpers extends CoroutineInvoker {

    /** A one-shot wait of the suspended call continuation for a callback's result. */
    public static PendingContinuation pendingOf(kotlin.coroutines.Continuation<?> continuation) {
        // Each call makes a new wrapper around the given continuation.
        return new PendingContinuation(continuation);
    }
}
