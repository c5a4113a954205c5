package X;

/** Follows the music editor's playback position (milliseconds). */
public interface PositionListener {
    void onPositionChanged(int position);
}
