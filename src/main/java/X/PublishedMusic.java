package X;

/** Music as it is published with a status: the catalogue's song, where the status came from, and the snippet played. */
public class PublishedMusic {
    public final SongInfo song;
    public final StatusSource source;
    public final long startMs;
    public final long endMs;
    public final long durationMs;

    public PublishedMusic(SongInfo song, StatusSource source, long startMs, long endMs, long durationMs) {
        this.song = song;
        this.source = source;
        this.startMs = startMs;
        // Snippet bounds in milliseconds. They are not checked against each other or against
        // durationMs.
        this.endMs = endMs;
        this.durationMs = durationMs;
    }
}
