package X;

/** A compiled Kotlin suspend lambda under another of the program's names; see {@link SuspendLambda}. */
public abstract class SuspendBlock extends SuspendLambda {

    /**
     * arity is the lambda's parameter count, passed straight to SuspendLambda.
     */
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
