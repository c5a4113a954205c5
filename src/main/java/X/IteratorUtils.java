package X;

/** Small shared helpers for flags and values. */
public final class IteratorUtils {
    private IteratorUtils() {}

    /** The value a flag has until something sets it. */
    public static Boolean defaultFlag() {
        return Boolean.FALSE;
    }
}
