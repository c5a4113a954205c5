package X;

/** The A/B configuration as read from its lazy: available once the store is there. */
public final class AbPropsResult {
    /** The configuration, or null when none is loaded. */
    public final AbConfig config;

    public AbPropsResult(AbConfig config) {
        this.config = config;
    }

    public boolean isAvailable() {
        // False only while config is null.
        return config != null;
    }
}
