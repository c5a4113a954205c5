package X;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs the program's suspend lambdas through kotlinx-coroutines: {@code withContext} on another
 * dispatcher, {@code launch} in a scope. Each lambda is handed to kotlinx so that it receives the
 * scope and continuation under the program's own names.
 */
public class ContextSwitcher {

    /**
     * {@code block} as kotlinx calls it: the receiver scope is passed as the program's
     * {@link X.CoroutineScope} and the continuation under all of the program's continuation names.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Function2 block(Function2 block) {
        // The scope and continuation are converted on every call, not once. kotlinx passes its own
        // scope, which is wrapped here.
        return (Function2<Object, Object, Object>) (scope, continuation) -> block.invoke(
                X.CoroutineScope.of((kotlinx.coroutines.CoroutineScope) scope),
                SuspendLambda.handle((Continuation) continuation));
    }

    /** Runs {@code block} on {@code context} and returns its result, or the suspension marker. */
    public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) {
        // This returns the block's result, or COROUTINE_SUSPENDED when it suspends. The caller's
        // continuation then gets the result.
        return BuildersKt.withContext(context, block(block), continuation);
    }

    /**
     * runOn, runIn, runInContext, withDispatcher and A00 all behave exactly like withContext.
     */
    public static Object runOn(Continuation continuation, CoroutineContext context, Function2 block) {
        return withContext(continuation, context, block);
    }

    public static Object runIn(Continuation continuation, CoroutineContext context, Function2 block) {
        return withContext(continuation, context, block);
    }

    public static Object runInContext(Continuation continuation, CoroutineContext context, Function2 block) {
        return withContext(continuation, context, block);
    }

    public static Object withDispatcher(Continuation continuation, CoroutineContext context, Function2 block) {
        return withContext(continuation, context, block);
    }

    public static Object A00(Continuation continuation, CoroutineContext context, Function2 block) {
        return withContext(continuation, context, block);
    }

    /**
     * Launches {@code block} in {@code scope} with {@code context} added; {@code start} is the
     * ordinal of kotlinx's CoroutineStart (0 = DEFAULT).
     */
    public static LaunchedJob launch(Integer start, CoroutineContext context, Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // start indexes CoroutineStart.values(): 0 DEFAULT, 1 LAZY, 2 ATOMIC, 3 UNDISPATCHED. Any
        // other index throws ArrayIndexOutOfBoundsException, and a null start throws
        // NullPointerException on unboxing.
        return new LaunchedJob(BuildersKt.launch(scope, context, CoroutineStart.values()[start], block(block)));
    }

    /**
     * This is the same as launch, returned as a Job.
     */
    public static Job switchContext(Integer start, CoroutineContext context, Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        return launch(start, context, block, scope);
    }

    /** Starts {@code block} in {@code scope} like {@link #launch} and returns its future result. */
    public static Deferred async(Integer start, CoroutineContext context, Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // start is read the same way as in launch. With 1 (LAZY), nothing runs until the result is
        // awaited or started.
        return new Deferred(BuildersKt.async(scope, context, CoroutineStart.values()[start], block(block)));
    }
}
