package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Suspending pauses of the compiled code: kotlinx's delay. */
public class Delays {

    /** Suspends {@code continuation} for {@code millis} ms (not at all when millis <= 0). */
    public static Object delay(Continuation continuation, long millis) {
        return DelayKt.delay(millis, continuation);
    }

    /** Lets the other coroutines of the dispatcher run before {@code continuation} goes on. */
    public static Object delay(Continuation continuation) {
        // Does not wait for any time, only gives other coroutines of the dispatcher a turn.
        return kotlinx.coroutines.YieldKt.yield(continuation);
    }

    /** Suspends until {@code millis} ms have passed since {@code startMillis} (wall clock). */
    public static Object delaySince(Continuation continuation, long startMillis, long millis) {
        // Example: start 1000, millis 500, now 1200 waits 300 ms. Once the time has already
        // passed, the wait is negative and nothing waits.
        return delay(continuation, startMillis + millis - System.currentTimeMillis());
    }
}
