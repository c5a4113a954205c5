package X;

/** Suspending waits (kotlinx's delay). */
public final class _1ht {
    private _1ht() {
    }

    /** Suspends the caller for the given number of milliseconds. */
    public static Object A00(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation, long millis) {
        // This returns COROUTINE_SUSPENDED while waiting; zero or less returns at once.
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}
