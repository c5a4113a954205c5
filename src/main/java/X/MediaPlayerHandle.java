package X;

import android.media.MediaPlayer;

/** A prepared music preview player, ready to play. */
public final class MediaPlayerHandle {
    public final MediaPlayer player;

    /**
     * Stores the player as given; no copy is made.
     */
    public MediaPlayerHandle(MediaPlayer player) {
        this.player = player;
    }
}
