package X;

/** Reads of optional (boxed) flags. */
public final class BooleanUtils {
    private BooleanUtils() {
    }

    /** Whether the flag is present and true. */
    public static boolean isSet(Boolean flag) {
        // A null flag counts as false, with no unboxing exception.
        return Boolean.TRUE.equals(flag);
    }
}
