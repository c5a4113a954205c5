package X;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/** Makes a suspend lambda's running instance for its receiver and completion (see CoroutineInvoker). */
public final class LambdaHelpers {
    private LambdaHelpers() {
    }

    public static kotlin.coroutines.Continuation createWith(Object completion, Object receiver, BaseContinuationImpl lambda) {
        // The arguments pass through unchanged: completion first, the lambda last.
        return CoroutineInvoker.create(completion, receiver, lambda);
    }
}
