package X;

/** The design system's icon sizes, in dp. */
public enum IconSize {
    SMALL(20),
    XX_LARGE(48);

    /**
     * Density-independent pixels; multiply by the display density to get pixels.
     */
    public final int dp;

    IconSize(int dp) {
        this.dp = dp;
    }
}
