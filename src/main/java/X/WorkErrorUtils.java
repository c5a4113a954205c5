package X;

/** The exception a failed piece of work reported. */
public final class WorkErrorUtils {
    private WorkErrorUtils() {
    }

    public static Exception toException(Object error) {
        if (error instanceof Exception) {
            return (Exception) error;
        }
        // Anything that is not an Exception is wrapped with its text; null gives "work failed".
        return new Exception(error == null ? "work failed" : String.valueOf(error));
    }
}
