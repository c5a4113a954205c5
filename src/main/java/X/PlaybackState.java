package X;

/** The voice sample player's state: idle, loading the sample, or playing it. */
public abstract class PlaybackState {
    /** Playback was stopped with the screen: the player is gone and nothing plays. */
    public static final PlaybackState STOPPED = new PlaybackState() {
        // STOPPED is the only instance of this anonymous class, so compare states by identity.
        @Override
        public String toString() {
            return "Stopped";
        }
    };
}
