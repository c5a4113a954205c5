package X;

/** The voice sample player's state: idle, loading the sample, or playing it. */
public abstract class PlaybackState {
}
