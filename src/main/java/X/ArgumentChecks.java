package X;

/** Kotlin's parameter checks (see NullChecks). */
public final class ArgumentChecks extends NullChecks {
    private ArgumentChecks() {}

    /** Throws Kotlin's NullPointerException for a null non-null parameter. */
    public static void checkArgument(Object value, int index) {
        // Delegates to the inherited parameter check.
        checkNotNullParameter(value, index);
    }
}
