package X;

/** The defaults of boolean settings. */
public final class BooleanDefaults {
    private BooleanDefaults() {
    }

    /** Reachability shown when the setting is unavailable: off. */
    public static Boolean defaultReachability() {
        // The shared Boolean.FALSE constant on every call.
        return Boolean.FALSE;
    }
}
