package X;

/** Kotlin's checks (see NullChecks) and value comparison. */
public final class ValueChecks extends NullChecks {
    private ValueChecks() {}

    /** Kotlin's == between a boxed value and a boolean. */
    public static boolean valueEquals(Object value, boolean expected) {
        return Boolean.valueOf(expected).equals(value);
    }
}
