package X;

import kotlin.coroutines.CoroutineContext;

/** A screen's own coroutine scope: a supervisor job on the main dispatcher, cancelled with {@link #cancel()}. */
public final class ScopeHolder implements CoroutineScope {
    /**
     * A supervisor job, so one failing child cancels neither its siblings nor the scope; children
     * run on the main thread.
     */
    private final CoroutineContext context =
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Cancels the work launched in this scope. */
    public void cancel() {
        // Cancels the supervisor job; anything launched in this scope afterwards is cancelled at
        // once.
        kotlinx.coroutines.CoroutineScopeKt.cancel(this, null);
    }
}
