package X;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/** Makes a closure's new instance for a call (the closure's create), under the list editor's name. */
public final class LambdaCasts {
    private LambdaCasts() {
    }

    public static kotlin.coroutines.Continuation createFor(Object completion, Object value, BaseContinuationImpl lambda) {
        // The arguments pass through unchanged: completion first, the lambda last.
        return CoroutineInvoker.create(completion, value, lambda);
    }
}
