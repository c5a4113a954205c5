package X;

/** Reads A/B flags from a flag store. */
public final class FeatureFlags2 {
    private FeatureFlags2() {}

    /** Whether flag id is on in config. */
    public static boolean isEnabled(AbConfig config, int id) {
        // What id means depends entirely on config.
        return config.isEnabled(id);
    }
}
