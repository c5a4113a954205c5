package X;

import java.net.URL;

/** A song as the music editor shows it: its album artwork address and whether it has artwork. */
public class SongItem {
    public final URL artworkUrl;
    public final boolean hasArtwork;

    /**
     * hasArtwork is passed on its own; it is not derived from artworkUrl.
     */
    public SongItem(URL artworkUrl, boolean hasArtwork) {
        this.artworkUrl = artworkUrl;
        this.hasArtwork = hasArtwork;
    }
}
