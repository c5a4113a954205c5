package X;

import kotlin.coroutines.CoroutineContext;

/** Builds coroutine contexts from their elements. */
public final class ContextProvider {
    private ContextProvider() {
    }

    /** The dispatcher's context with the job added, so cancelling the job stops work run in it. */
    public static X.CoroutineContext createContext(CoroutineContext dispatcher, kotlinx.coroutines.Job job) {
        // CoroutineContext.plus replaces any Job already in the dispatcher's context with this
        // job.
        return new X.CoroutineContext(dispatcher.plus(job));
    }
}
