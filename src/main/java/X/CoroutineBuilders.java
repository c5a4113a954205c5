package X;

/** Another of the program's names for {@link ContextSwitcher}: withContext and launch through kotlinx-coroutines. */
public class CoroutineBuilders extends ContextSwitcher {

    /** Runs {@code block} on {@code context}, blocking the calling thread until it returns its result. */
    public static Object runBlockingOn(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            // The calling thread stays blocked until block and every coroutine it launched have
            // finished.
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block(block));
        } catch (InterruptedException e) {
            // As in Kotlin, the interruption reaches the caller unchanged.
            throw CoroutineBuilders.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        // Generics are erased, so the cast is never checked, and a checked exception leaves a
        // method that declares none.
        throw (T) e;
    }

    /** Runs the block in the context and returns its result (kotlinx's withContext). */
    public static Object withContext(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block) {
        return ContextSwitcher.withContext(continuation, context, block);
    }
}
