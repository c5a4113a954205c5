package X;

/** A compiled Kotlin suspend lambda under another of the program's names; see {@link SuspendLambda}. */
public abstract class CoroutineLambda extends SuspendLambda {

    public CoroutineLambda(int arity, kotlin.coroutines.Continuation completion) {
        // Both values are passed on unchanged, and completion receives the lambda's result.
        super(arity, completion);
    }
}
