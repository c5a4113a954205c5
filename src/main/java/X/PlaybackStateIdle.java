/*
 * The single shared idle state; the private constructor makes INSTANCE the only one.
 */
package X;

/** Playback state: nothing is played. */
public final class PlaybackStateIdle extends PlaybackState {
    public static final PlaybackStateIdle INSTANCE = new PlaybackStateIdle();

    private PlaybackStateIdle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
