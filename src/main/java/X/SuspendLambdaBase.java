package X;

/** A compiled Kotlin suspend lambda under another of the program's names; see {@link SuspendLambda}. */
public abstract class SuspendLambdaBase extends SuspendLambda {

    /**
     * Only passes arity and completion on and adds no behavior.
     */
    public SuspendLambdaBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
