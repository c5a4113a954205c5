package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** A coroutine mutex: kotlinx's Mutex, locked by suspending rather than blocking. */
public class CoroutineMutex {
    /**
     * false means the mutex starts unlocked.
     */
    private final Mutex mutex = MutexKt.Mutex(false);

    /** Suspends {@code continuation} until the mutex is free, then holds it (no owner). */
    public Object lock(Continuation continuation) {
        // The mutex is not reentrant, so locking again while holding it suspends forever.
        return mutex.lock(null, continuation);
    }

    /** Releases the mutex held by {@code owner} (null when locked without owner). */
    public void unlock(Object owner) {
        // Unlocking a mutex that is not locked throws IllegalStateException.
        mutex.unlock(owner);
    }
}
