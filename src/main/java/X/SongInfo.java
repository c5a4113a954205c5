package X;

import java.io.Serializable;
import java.net.URL;

/** One song of the music catalogue: its id, title, artist and album artwork address. */
public class SongInfo implements Serializable {
    public final String id;
    public final String title;
    public final String artist;
    public final URL url;

    /**
     * Every field is a String or URL, both Serializable, so the whole object serializes.
     */
    public SongInfo(String id, String title, String artist, URL url) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.url = url;
    }
}
