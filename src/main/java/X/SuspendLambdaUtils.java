package X;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/** Makes a closure's new instance for a call (its create), under the social stickers' name. */
public final class SuspendLambdaUtils {
    private SuspendLambdaUtils() {
    }

    public static kotlin.coroutines.Continuation create(Object completion, Object value, BaseContinuationImpl lambda) {
        // Only delegates, keeping the order completion, value, lambda.
        return CoroutineInvoker.create(completion, value, lambda);
    }
}
