package X;

/** Holds the A/B config a component reads its experiments from. */
public final class ConfigHolder {
    public final AbConfig config;

    /**
     * Stores the config reference as given; nothing here copies it.
     */
    public ConfigHolder(AbConfig config) {
        this.config = config;
    }
}
