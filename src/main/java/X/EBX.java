/*
 * Wraps one kotlinx Mutex and passes every HV4 call straight to it, so all callers holding the
 * same EBX share one lock.
 */
package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** The program's coroutine mutex, unlocked at first, over kotlinx's own. */
public final class EBX implements HV4 {
    private final Mutex mutex = MutexKt.Mutex(false);

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        return mutex.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation continuation) {
        // Suspends the caller while the lock is held; the mutex is not reentrant.
        return mutex.lock(owner, continuation);
    }

    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return mutex.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        // Kotlinx throws IllegalStateException if the mutex is not locked or is held by a
        // different owner.
        mutex.unlock(owner);
    }
}
