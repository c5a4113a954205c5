package X;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Another of the program's names for {@link ContextSwitcher} (withContext and launch), for the
 * closures that test for suspension with Kotlin's marker.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class _1cc extends ContextSwitcher {
    private _1cc() {
    }

    /**
     * Runs block in context (e.g. a dispatcher) for the caller's continuation; returns the block's
     * value, or COROUTINE_SUSPENDED when the caller will be resumed with it later.
     */
    public static Object A00(Continuation caller, CoroutineContext context, Function2 block) {
        // When COROUTINE_SUSPENDED comes back, the caller must return it up its own stack rather
        // than use it as a value.
        return withContext(caller, context, toKotlin(block));
    }

    /** Launches block in scope with the extra context; start is the ordinal of kotlinx's CoroutineStart. */
    public static Job A01(Integer start, CoroutineContext context, Function2 block, CoroutineScope scope) {
        // start 0 is CoroutineStart.DEFAULT; the ordinals run DEFAULT, LAZY, ATOMIC, UNDISPATCHED.
        return launch(start, context, toKotlin(block), scope);
    }

    /** The block as a kotlin function of two arguments. */
    private static Function2 toKotlin(Function2 block) {
        // Each call makes a fresh wrapper; the block itself is invoked unchanged.
        return (Function2<Object, Object, Object>) (scope, continuation) -> block.invoke(scope, continuation);
    }
}
