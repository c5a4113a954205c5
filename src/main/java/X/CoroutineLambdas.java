package X;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/** Starts a compiled suspend lambda afresh for a receiver and the caller's continuation (as CoroutineInvoker.create). */
public final class CoroutineLambdas {
    private CoroutineLambdas() {
    }

    public static kotlin.coroutines.Continuation create(Object completion, Object value, BaseContinuationImpl lambda) {
        // The arguments match CoroutineInvoker's order: completion first, then the receiver, then
        // the lambda.
        return CoroutineInvoker.create(completion, value, lambda);
    }
}
