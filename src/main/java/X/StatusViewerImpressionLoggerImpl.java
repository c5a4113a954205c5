package X;

/** Logs the statuses the viewer shows; holds the music gate its impression events ask. */
public class StatusViewerImpressionLoggerImpl {
    /** Gives the MusicGating that decides whether a status's song may play. */
    public final Provider<?> musicGatingProvider;

    /**
     * Stores the provider without calling it, so no MusicGating is made until someone asks.
     */
    public StatusViewerImpressionLoggerImpl(Provider<?> musicGatingProvider) {
        this.musicGatingProvider = musicGatingProvider;
    }
}
