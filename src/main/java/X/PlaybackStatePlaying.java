package X;

/** Playback state: the sample is playing. */
public final class PlaybackStatePlaying extends PlaybackState {
    public static final PlaybackStatePlaying INSTANCE = new PlaybackStatePlaying();

    /**
     * Private, so INSTANCE is the only playing state and identity comparison holds.
     */
    private PlaybackStatePlaying() {
    }

    @Override
    public String toString() {
        return "Playing";
    }
}
