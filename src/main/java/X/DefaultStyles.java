package X;

/** The default-style argument of a view constructor called with Kotlin's default-argument mask. */
public final class DefaultStyles {
    private DefaultStyles() {
    }

    /** defStyleAttr, or 0 when the mask says the caller left it out (bit 4). */
    public static int defStyleOrZero(int mask, int defStyleAttr) {
        // Example: a mask of 4 or 6 gives 0, and a mask of 2 keeps defStyleAttr.
        return (mask & 4) != 0 ? 0 : defStyleAttr;
    }
}
