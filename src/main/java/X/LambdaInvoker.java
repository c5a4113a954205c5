package X;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/** Makes a suspend lambda's instance for one call (see {@link CoroutineInvoker}). */
public final class LambdaInvoker {
    private LambdaInvoker() {
    }

    public static kotlin.coroutines.Continuation create(Object completion, Object value, BaseContinuationImpl lambda) {
        // The arguments pass through unchanged: completion first, the lambda last.
        return CoroutineInvoker.create(completion, value, lambda);
    }
}
