package common;

import java.util.ArrayList;

/** Small value helpers of the gallery screens. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A new empty list of any items. */
    public static ArrayList<Object> newArrayList() {
        return new ArrayList<>();
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /** Whether the two values are equal (both null counts as equal). */
    public static boolean areEqual(Object a, Object b) {
        // Null-safe, because a.equals(b) is called only when a is not null.
        return java.util.Objects.equals(a, b);
    }

    /** Whether a list of count rows has any. */
    public static boolean hasItems(int count) {
        // Zero and negative counts both count as empty.
        return count > 0;
    }

    /** Whether the value is Boolean.TRUE. */
    public static boolean isTrue(Object value) {
        // Null, Boolean.FALSE and non-Boolean values all give false.
        return Boolean.TRUE.equals(value);
    }
}
