package X;

/** Whether a feature is on for the user, and the flag store its experiments are read from. */
public final class FeatureConfig {
    public final boolean isFeatureEnabled;
    public final Object config;

    /**
     * config is kept untyped; users cast it to their flag store.
     */
    public FeatureConfig(boolean isFeatureEnabled, Object config) {
        this.isFeatureEnabled = isFeatureEnabled;
        this.config = config;
    }
}
