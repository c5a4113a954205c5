package X;

import kotlinx.coroutines.TimeoutKt;

/** Running a suspending block with a time limit. */
public final class CoroutineTimeout {
    private CoroutineTimeout() {
    }

    /**
     * Runs {@code block} and returns its result, or null when it has not finished within
     * {@code timeoutMillis} (kotlinx's withTimeoutOrNull).
     */
    public static Object withTimeout(kotlin.coroutines.Continuation continuation, Function2 block, long timeoutMillis) {
        // A block that returns null looks like a timeout. A timeout of zero or less gives null
        // without running the block.
        return TimeoutKt.withTimeoutOrNull(timeoutMillis, ContextSwitcher.block(block), continuation);
    }
}
