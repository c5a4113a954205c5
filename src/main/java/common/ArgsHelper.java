package common;

/** Format arguments for plural strings. */
public final class ArgsHelper {
    private ArgsHelper() {
    }

    /** The count as the single format argument. */
    public static Object[] boxed(int count) {
        // The count is boxed to an Integer, so it formats as a number.
        return new Object[]{count};
    }
}
