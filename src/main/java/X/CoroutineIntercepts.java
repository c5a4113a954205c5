/*
 * Gives callers the continuation that resumes through its context's dispatcher, passed through
 * SuspendLambda.handle into the program's Continuation type.
 */
package X;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The continuation through its dispatcher (Kotlin's intercepted()). */
public final class CoroutineIntercepts {
    private CoroutineIntercepts() {
    }

    @SuppressWarnings("unchecked")
    public static Continuation intercept(kotlin.coroutines.Continuation continuation) {
        return SuspendLambda.handle(IntrinsicsKt.intercepted(continuation));
    }
}
