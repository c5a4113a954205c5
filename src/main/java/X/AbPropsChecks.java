package X;

/** Checks of the A/B flags that gate features. */
public final class AbPropsChecks {
    /** The A/B flag that turns channel admin invites on. */
    public static final int NEWSLETTER_ADMIN_INVITES = 6445;

    /**
     * Holds only static checks and is never instantiated.
     */
    private AbPropsChecks() {
    }

    /** Whether channel admin invites are turned on in the store (on by default). */
    public static boolean isEnabled(AbConfig abProps) {
        // Reads 6445, whose default is 1, so the result is true unless the store returns 0.
        return abProps.isEnabled(NEWSLETTER_ADMIN_INVITES);
    }
}
