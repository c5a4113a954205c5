package X;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Runs a closure to its end on the calling thread and returns its value (kotlinx's runBlocking). */
public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, ContextSwitcher.block(block));
        } catch (InterruptedException e) {
            // Throwing InterruptedException clears the interrupt flag, so it is set again for code
            // further up the stack to see.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
