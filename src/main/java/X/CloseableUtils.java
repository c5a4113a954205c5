package X;

/** Kotlin's use {} ending: closes a resource and keeps the first failure as the one thrown. */
public final class CloseableUtils {
    private CloseableUtils() {}

    /**
     * Closes the resource (null is skipped). With no earlier failure a close failure is thrown;
     * otherwise it is added to the earlier failure as suppressed.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        // A null resource is skipped even when a failure is given.
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException | Error e) {
                // Unchecked failures are rethrown as they are; checked ones are wrapped, since
                // this method declares none.
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        // A close failure must not replace the failure already in flight, so it is added to it
        // instead.
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static void A00(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    public static void addSuppressed(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }
}
