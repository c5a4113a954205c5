package X;

import java.util.ArrayList;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Helpers of the compiled suspend code: creating a lambda's fresh instance (as
 * {@link CoroutineInvoker}), the error of a collect that never ends, scope checks and launches.
 */
public class CoroutineUtils extends CoroutineInvoker {

    /**
     * These three make the same call as CoroutineInvoker.create, with the same argument order.
     */
    public static kotlin.coroutines.Continuation createInvoke(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation createFromArgs(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    public static kotlin.coroutines.Continuation createWithReceiver(Object completion, Object value, BaseContinuationImpl lambda) {
        return create(completion, value, lambda);
    }

    /** What a suspend function returning Nothing throws if it ever returns (e.g. a StateFlow collect). */
    public static RuntimeException neverCompletes() {
        // The exception is returned, not thrown, so the caller must throw it.
        return new KotlinNothingValueException();
    }

    /** Rethrows the failure {@code result} carries, else returns a new empty list. */
    public static ArrayList checkResultAndCreateList(Object result) {
        // On success the result's value is dropped, and the list returned is always a new empty
        // one.
        ResultUtils.throwOnFailure(result);
        return new ArrayList();
    }

    /** Throws CancellationException if {@code scope} has been cancelled. */
    public static void ensureActive(kotlinx.coroutines.CoroutineScope scope) {
        CoroutineScopeKt.ensureActive(scope);
    }

    /** A new MutableStateFlow whose value is null until set. */
    public static MutableStateFlow2 newNullableStateFlow() {
        // Each call makes a new flow, so two callers never share its value.
        return new MutableStateFlow2(null);
    }

    /** Launches {@code block} in {@code scope} on the scope's own dispatcher. */
    public static Job launch(Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // This is the same launch as CoroutineLauncher.launch(scope, block), with the arguments in
        // the other order.
        return ContextSwitcher.launch(0, EmptyContext.INSTANCE, block, scope);
    }

    /**
     * Launches {@code block} in {@code scope} with the context (a dispatcher) added, and returns
     * the start mode it used so that a following launch can use the same.
     */
    public static Integer launch(kotlin.coroutines.CoroutineContext context, Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // The Job is dropped, so this coroutine can be cancelled only through scope.
        ContextSwitcher.launch(0, context, block, scope);
        // This is the same value passed as launch's first argument above.
        return 0;
    }
}
