package X;

/** Another of the program's names for {@link ContextSwitcher}: withContext and launch through kotlinx-coroutines. */
public class WithContextHelper extends ContextSwitcher {

    /** Runs the block in the context (a dispatcher) without waiting for it. */
    public static Job withDispatcher(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function0<?> block) {
        return launch(0, context, (kotlin.jvm.functions.Function2) (receiver, continuation) -> {
            block.invoke();
            return kotlin.Unit.INSTANCE;
        }, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }

    /**
     * Launches, in the scope (start: the ordinal of kotlinx's CoroutineStart), the collection of
     * the flow that runs the block for each value.
     */
    public static LaunchedJob collectInScope(Integer start, kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 block,
            kotlinx.coroutines.CoroutineScope scope) {
        return ContextSwitcher.launch(start == null ? 0 : start, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (s, continuation) -> flow.collect(
                        (kotlinx.coroutines.flow.FlowCollector) (value, next) -> block.invoke(value, next), (kotlin.coroutines.Continuation) continuation),
                scope);
    }
}
