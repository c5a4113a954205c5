package X;

/** Reads the program's boolean switches. */
public final class FlagHelpers {
    private FlagHelpers() {
    }

    /** Whether the switch is on (a null switch is off). */
    public static boolean A1Y(Boolean flag) {
        // Null counts as off, which avoids an unboxing NullPointerException.
        return flag != null && flag;
    }
}
