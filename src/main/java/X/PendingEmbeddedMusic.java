package X;

/** Music waiting to be published with a status: picked in the app (source), or attached by a sharing app or the media. */
public class PendingEmbeddedMusic {
    public final Object source;
    public final StatusApiMetadata statusApiMetadata;
    public final EmbeddedMusic embeddedMusic;
    public final long mediaDurationMs;

    /**
     * Nothing is checked: each reference may be null, and the duration is taken as given in
     * milliseconds.
     */
    public PendingEmbeddedMusic(Object source, StatusApiMetadata statusApiMetadata, EmbeddedMusic embeddedMusic, long mediaDurationMs) {
        this.source = source;
        this.statusApiMetadata = statusApiMetadata;
        this.embeddedMusic = embeddedMusic;
        this.mediaDurationMs = mediaDurationMs;
    }
}
