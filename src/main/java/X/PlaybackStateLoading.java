package X;

/** Playback state: the sample is being fetched and prepared. */
public final class PlaybackStateLoading extends PlaybackState {
    public static final PlaybackStateLoading INSTANCE = new PlaybackStateLoading();

    /**
     * Private, so INSTANCE is the only loading state and identity comparison holds.
     */
    private PlaybackStateLoading() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
