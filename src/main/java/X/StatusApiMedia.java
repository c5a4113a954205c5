package X;

/** The music that an app sharing to status attached: its snippet (ms), the media's length and the artwork's address. */
public class StatusApiMedia {
    public final Integer startMs;
    public final Integer endMs;
    public final Integer durationMs;
    public final String artworkUrl;

    public StatusApiMedia(Integer startMs, Integer endMs, Integer durationMs, String artworkUrl) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.durationMs = durationMs;
        this.artworkUrl = artworkUrl;
    }
}
