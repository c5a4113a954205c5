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
}
