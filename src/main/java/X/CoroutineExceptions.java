package X;

/** The errors a coroutine's state machine throws. */
public final class CoroutineExceptions {
    private CoroutineExceptions() {
    }

    /** A frame resumed in a state it was never suspended in. */
    public static IllegalStateException resumeBeforeInvoke() {
        // A fresh instance is made on every call, so the stack trace points at the caller.
        return new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
