package X;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/** Time limits on suspend blocks: kotlinx's withTimeout and withTimeoutOrNull. */
public class TimeoutUtils {

    /** Runs {@code block}; if it takes longer than {@code millis}, cancels it and returns null. */
    public static Object withTimeoutOrNull(Continuation continuation, Function2 block, long millis) {
        // A millis of zero or less gives null at once. The call may return the suspended marker,
        // with the result going to the continuation later.
        return TimeoutKt.withTimeoutOrNull(millis, ContextSwitcher.block(block), continuation);
    }

    /** Runs {@code block}; if it takes longer than {@code millis}, cancels it and throws TimeoutCancellationException. */
    public static Object withTimeout(Continuation continuation, Function2 block, long millis) {
        // A millis of zero or less throws at once.
        return TimeoutKt.withTimeout(millis, ContextSwitcher.block(block), continuation);
    }
}
