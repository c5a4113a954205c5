package app.payments.transactiondetails;

/** Follows the playback's sound: the mute switch and the volume (level of max, on a stream). */
public interface PlaybackProgressListener {
    /**
     * Called with the new state of the mute switch, true when muted.
     */
    void onMuteChanged(boolean muted);

    /** The volume of the stream changed to level out of max (max 0: the stream has no volume). */
    void onVolumeChanged(int stream, int level, int max);
}
