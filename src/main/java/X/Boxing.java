package X;

/** Boxes primitive values (Kotlin's boxing helpers). */
public final class Boxing {
    private Boxing() {
    }

    public static Integer box(int value) {
        // valueOf may return cached instances for small values, so compare results with equals,
        // not ==.
        return Integer.valueOf(value);
    }
}
