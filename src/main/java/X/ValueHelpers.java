package X;

/** Boxing helpers. */
public final class ValueHelpers {
    private ValueHelpers() {}

    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }

    public static Long boxLong(long value) {
        return Long.valueOf(value);
    }
}
