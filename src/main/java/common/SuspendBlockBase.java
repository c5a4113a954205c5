package common;

/** Base of the suspend lambdas that create their copies under the CoroutineContinuation name. */
public abstract class SuspendBlockBase extends X.SuspendLambda implements X.CoroutineContinuation {
    public SuspendBlockBase(int arity, kotlin.coroutines.Continuation completion) {
        // arity is the lambda's parameter count; completion receives its result.
        super(arity, completion);
    }
}
