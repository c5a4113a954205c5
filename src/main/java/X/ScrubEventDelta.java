package X;

/** The scrubber moved by delta milliseconds from the committed position (null while playing). */
public final class ScrubEventDelta extends ScrubEvent {
    /**
     * Boxed so it can be null, which marks playback rather than a move.
     */
    public final Integer delta;

    public ScrubEventDelta(Integer delta) {
        this.delta = delta;
    }
}
