package X;

/** Makes objects to synchronize on. */
public final class LockFactory {
    private LockFactory() {
    }

    public static Object newLock() {
        // Each call returns a new plain object, so no two callers share a monitor.
        return new Object();
    }
}
