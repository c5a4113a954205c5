package X;

/** One ring of the voice avatar's decoration: its radius, item sizes and counts, and alignment. */
public final class RingSpec {
    public final float radius;
    public final float starSize;
    public final float dotSize;
    public final int starCount;
    public final int dotCount;
    /** Whether the first item sits straight below the centre (else half a step further). */
    public final boolean aligned;

    /**
     * starCount and dotCount give how many of each share the ring. Sizes are per kind, and radius
     * is the distance from the centre.
     */
    public RingSpec(float radius, float starSize, float dotSize, int starCount, int dotCount, boolean aligned) {
        this.radius = radius;
        this.starSize = starSize;
        this.dotSize = dotSize;
        this.starCount = starCount;
        this.dotCount = dotCount;
        this.aligned = aligned;
    }
}
