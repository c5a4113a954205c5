package X;

/** Follows the music editor's scrubber: its progress, and the user starting, moving and stopping it. */
public interface SeekBarListener {
    void onProgressChanged(int progress, boolean fromUser);

    /**
     * Each of the three scrub callbacks names the PositionListener the scrub came from.
     */
    void onScrubStarted(PositionListener source);

    void onScrubbed(PositionListener source, int position);

    void onScrubStopped(PositionListener source);
}
