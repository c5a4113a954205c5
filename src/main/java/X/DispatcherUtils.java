package X;

/** The dispatchers that background work (database reads, contact loads) runs on. */
public final class DispatcherUtils {
    /**
     * A single wrapper, built at class load, is returned to every caller.
     */
    private static final Dispatcher IO = new Dispatcher(kotlinx.coroutines.Dispatchers.getIO());

    private DispatcherUtils() {
    }

    /** The dispatcher for blocking reads: kotlinx's IO dispatcher. */
    public static Dispatcher getDispatcher() {
        return IO;
    }
}
