package X;

import kotlinx.coroutines.sync.Mutex;

/**
 * A coroutine mutex (kotlinx's Mutex): B8e locks it for the caller's continuation, suspending
 * while another holder has it; By3 unlocks it.
 */
public interface HV4 extends Mutex {
    /** Locks without an owner; returns COROUTINE_SUSPENDED when the caller waits for it. */
    default Object B8e(kotlin.coroutines.Continuation continuation) {
        // The lock is taken with no owner, so the matching By3 call passes null.
        return lock(null, continuation);
    }

    /** Unlocks; owner must be the one that locked it (null for none). */
    default void By3(Object owner) {
        unlock(owner);
    }
}
