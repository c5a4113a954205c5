package X;

/** Runs a closure to its end on the current thread (kotlinx's runBlocking). */
public final class BlockingHelper {
    private BlockingHelper() {
    }

    public static Object runBlocking(kotlin.coroutines.CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, ContextSwitcher.block(block));
        } catch (InterruptedException e) {
            // The interrupt flag is restored before rethrowing, so callers still see the
            // interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
