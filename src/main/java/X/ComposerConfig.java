package X;

/** The composer's per-screen configuration value that ComposerStateManager publishes in its config state. */
public final class ComposerConfig {
    public final MediaConfig mediaConfig;

    /**
     * The media config is stored as given, null included.
     */
    public ComposerConfig(MediaConfig mediaConfig) {
        this.mediaConfig = mediaConfig;
    }
}
