package X;

/** Where screens get the A/B configuration from. */
public class AbConfigSource {
    /** The app's shared A/B configuration. */
    public static AbConfig get() {
        // Always the same shared store, so every screen reads the same values.
        return AbConfig.defaultStore();
    }
}
