package X;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/** Another of the program's names for {@link CoroutineInvoker}: a suspend lambda's fresh instance. */
public class LambdaFactory extends CoroutineInvoker {

    public static kotlin.coroutines.Continuation createUnintercepted(Object completion, Object value, BaseContinuationImpl lambda) {
        // The arguments pass through unchanged: completion first, the lambda last.
        return create(completion, value, lambda);
    }
}
