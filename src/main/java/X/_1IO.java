package X;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Runs a block in a child scope and waits for it and its children (kotlinx's coroutineScope). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class _1IO {
    private _1IO() {
    }

    /** The block's result, or COROUTINE_SUSPENDED while the caller waits for it. */
    public static Object A00(Continuation continuation, Function2 block) {
        // The block is adapted to Kotlin's function type; coroutineScope returns only after every
        // child it starts has finished.
        Function2 kotlinBlock = ContextSwitcher.block((Function2<Object, Object, Object>) (scope, inner) ->
                block.invoke(scope, inner));
        return CoroutineScopeKt.coroutineScope(kotlinBlock, continuation);
    }
}
