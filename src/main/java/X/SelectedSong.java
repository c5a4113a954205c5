package X;

import java.io.Serializable;

/** The song picked for the music composer (the fragment's "song" argument). */
public class SelectedSong implements Serializable {
    /**
     * Serialized along with this object, so SongInfo must be serializable as well.
     */
    public final SongInfo song;

    public SelectedSong(SongInfo song) {
        this.song = song;
    }
}
