package X;

/** Boxed boolean values the program starts its flags from. */
public final class BooleanBoxes {
    private BooleanBoxes() {
    }

    /** The starting value of a flag that is on until something resets it. */
    public static Boolean defaultValue() {
        // The shared Boolean.TRUE constant on every call.
        return Boolean.TRUE;
    }
}
