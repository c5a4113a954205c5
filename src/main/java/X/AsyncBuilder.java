package X;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/** Starts a suspend block as a job with a result (kotlinx's async). */
public class AsyncBuilder {
    /** The block running in scope with the context, started as start (a CoroutineStart ordinal) says. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Deferred<Object> async(Integer start, CoroutineContext context, Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        // start indexes CoroutineStart.values(), so 0 is DEFAULT; an out-of-range index throws,
        // and a null start fails on unboxing.
        return BuildersKt.async(scope, context, CoroutineStart.values()[start], ContextSwitcher.block(block));
    }
}
