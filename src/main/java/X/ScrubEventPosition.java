package X;

/** The scrubber was committed at an offset (milliseconds) from the stored position. */
public final class ScrubEventPosition extends ScrubEvent {
    /**
     * Milliseconds relative to the stored position, not an absolute time.
     */
    public final int position;

    public ScrubEventPosition(int position) {
        this.position = position;
    }
}
