package X;

/** The app-wide services the list editor takes. */
public final class ServiceHelpers {
    private ServiceHelpers() {
    }

    /** The app's clock. */
    public static Clock clock() {
        // Looked up through Clock.getInstance on every call.
        return Clock.getInstance();
    }
}
