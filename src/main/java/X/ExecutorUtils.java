package X;

/** The request executor behind a connection. */
public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    public static RequestExecutor executorOf(LazyDependency connection) {
        // The connection's value must be a RequestExecutor, or the cast throws ClassCastException.
        return (RequestExecutor) connection.get();
    }
}
