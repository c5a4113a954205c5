package X;

/** The size of the doodle's drawing area in pixels (0 until it is laid out). */
public final class DoodleDimensions {
    /**
     * Check for 0 before dividing by width or height.
     */
    public int width;
    public int height;
}
