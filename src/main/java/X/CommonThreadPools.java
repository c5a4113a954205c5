package X;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Starts coroutines on the shared thread pools. */
public final class CommonThreadPools {
    private CommonThreadPools() {
    }

    /** Starts block in scope on context and returns its future result; start is kotlinx's CoroutineStart ordinal. */
    public static DeferredCoroutine async(Integer start, kotlin.coroutines.CoroutineContext context, Function2 block,
            kotlinx.coroutines.CoroutineScope scope) {
        // start indexes CoroutineStart.values(): a number out of range throws
        // ArrayIndexOutOfBoundsException, and null throws NullPointerException when it is unboxed.
        return new DeferredCoroutine(BuildersKt.async(scope, context, CoroutineStart.values()[start], ContextSwitcher.block(block)));
    }
}
