package X;

/** How a profile photo's badge is laid out: its size as a part of the photo's. */
public final class BadgeTheme {
    /**
     * A fraction of the photo's size: 0.5 makes the badge half the photo's size.
     */
    public final float sizeRatio;

    public BadgeTheme(float sizeRatio) {
        this.sizeRatio = sizeRatio;
    }
}
