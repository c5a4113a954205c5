package X;

/** Boxing helper. */
public final class SharedUtils {
    private SharedUtils() {}

    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }
}
