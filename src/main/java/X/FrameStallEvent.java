package X;

/** The event the media-stream service dispatches when no video frame arrived in time. */
public final class FrameStallEvent {
    /** How many frames arrived during the stall window (0: none). */
    public final int framesReceived;

    /**
     * The count is stored as given; 0 marks a stall with no frame.
     */
    public FrameStallEvent(int framesReceived) {
        this.framesReceived = framesReceived;
    }
}
