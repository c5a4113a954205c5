package X;

/** Makes the layouts of profile-photo badges. */
public final class BadgeUtils {
    private BadgeUtils() {
    }

    /** The standard badge layout: a badge a third of the photo's size, in its bottom end corner. */
    public static BadgeTheme createTheme() {
        // A 48 dp photo gets a 16 dp badge.
        return new BadgeTheme(1f / 3f);
    }
}
