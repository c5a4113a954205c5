package X;

/** The calls' service that holds the call manager, resolved from the service locator. */
public class CallManagerHolder {
    /** Whether calling is available in the app; turned off when calling is disabled. */
    public volatile boolean available = true;

    /** Whether the call UI (such as the minimized call banner) may be shown. */
    public boolean isAvailable() {
        // The field is volatile, so a change made on another thread is seen here.
        return available;
    }
}
