package X;

/** Follows the music preview player: prepared, failed, completed, and playing or paused. */
public interface PlayerListener {
    void onMusicPlayerPrepared(MediaPlayerHandle handle);

    void onMusicPlayerError(MusicPlayerError error);

    void onMusicPlayerCompleted();

    /**
     * isPlaying is true while playing and false once paused.
     */
    void onPlaybackStateChanged(boolean isPlaying);
}
