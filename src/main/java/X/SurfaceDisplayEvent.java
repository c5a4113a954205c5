package X;

/** The discovery surface was shown at a position, in a mode. */
public final class SurfaceDisplayEvent extends AnalyticsEvent {
    public final Integer position;
    public final Integer mode;

    public SurfaceDisplayEvent(Integer position, Integer mode) {
        // A null position or mode appears as "null" in the event name.
        super("surface display position=" + position + " mode=" + mode);
        this.position = position;
        this.mode = mode;
    }
}
