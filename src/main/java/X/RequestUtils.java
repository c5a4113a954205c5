package X;

/** Operations on running music requests. */
public final class RequestUtils {
    private RequestUtils() {
    }

    /** Cancels request; with mayInterrupt a download already running is interrupted too. */
    public static void cancel(MusicRequest request, boolean mayInterrupt) {
        // mayInterrupt is passed straight to the task's cancel.
        request.task.cancel(mayInterrupt);
    }
}
