package shared;

/** Makes the monitor objects that guard one-time creation (e.g. of a component). */
public final class Locks {
    private Locks() {
    }

    /** A new object to synchronize on. */
    public static Object newLock() {
        // Every call returns a distinct object. Guarding a single creation needs the same lock to
        // be kept and shared.
        return new Object();
    }
}
