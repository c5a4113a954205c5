package X;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application-wide coroutine scope: work launched here outlives any one screen, runs on the
 * default dispatcher, and one failing child does not cancel the others.
 */
public class ApplicationScope implements CoroutineScope {
    /**
     * Made per instance; a child's failure does not cancel its siblings.
     */
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
