package X;

/** One item (a star or a dot) placed on a ring: its angle in radians, distance from the centre and half size. */
public final class RingDot {
    public final double angle;
    public final double distance;
    public final float halfSize;
    public final boolean star;

    /**
     * angle is in radians. star chooses a star over a dot at the same place.
     */
    public RingDot(double angle, double distance, float halfSize, boolean star) {
        this.angle = angle;
        this.distance = distance;
        this.halfSize = halfSize;
        this.star = star;
    }
}
