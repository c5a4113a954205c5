package X;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

/** The scope of work that outlives any screen: it lasts as long as the app's process. */
public class ProcessScope implements CoroutineScope {
    /**
     * SupervisorJob: one child's failure does not cancel the others. No dispatcher, so launches
     * run on Dispatchers.Default.
     */
    private final kotlin.coroutines.CoroutineContext context = SupervisorKt.SupervisorJob(null);

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
