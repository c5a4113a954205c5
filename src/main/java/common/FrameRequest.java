package common;

/** Which frame of a video to take and the size of its longer side. */
public final class FrameRequest {
    /** The frame's time in microseconds from the start. */
    public final long timeUs;
    /** The longer side of the frame to produce, in pixels. */
    public final int size;

    /**
     * No checks: a negative time or size is kept as given.
     */
    public FrameRequest(long timeUs, int size) {
        this.timeUs = timeUs;
        this.size = size;
    }
}
