package X;

import java.util.concurrent.Executor;
import kotlinx.coroutines.ExecutorsKt;

/** Another of the program's names for a {@link CoroutineScope}. */
public interface CoroutineConfig extends CoroutineScope {

    /** A dispatcher (and scope) that runs its coroutines on {@code executor}. */
    public static CoroutineScopeHolder asScopeHolder(Executor executor) {
        // Each call makes a new dispatcher over the executor, and its work runs on the executor's
        // threads.
        return new CoroutineScopeHolder(ExecutorsKt.from(executor));
    }
}
