package X;

import java.net.URL;

/** A song's album artwork to upload: where it is downloaded from and its id. */
public class MusicUploadRequest {
    public final URL artworkUrl;
    /**
     * Identifies the artwork; it is kept as given, not derived from artworkUrl.
     */
    public final String artworkId;

    public MusicUploadRequest(URL artworkUrl, String artworkId) {
        this.artworkUrl = artworkUrl;
        this.artworkId = artworkId;
    }
}
