package X;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/** Another of the program's names for {@link CoroutineInvoker}: starts a compiled suspend lambda afresh. */
public class CoroutineHelpers {
    public static kotlin.coroutines.Continuation createLambda(Object completion, Object value, BaseContinuationImpl lambda) {
        // The result is a new instance that has not run yet; resuming it starts the lambda.
        return CoroutineInvoker.create(completion, value, lambda);
    }
}
