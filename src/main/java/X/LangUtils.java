package X;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Kotlin's language helpers (parameter checks, equality, single-element lists) under the program's name. */
public final class LangUtils extends NullChecks {
    private LangUtils() {}

    /** Null-safe equality (Kotlin's ==). */
    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal. Otherwise first.equals(second) decides, so first's equals applies.
        return Objects.equals(first, second);
    }

    /** A read-only list of one element (Kotlin's listOf(x)). */
    public static <T> List<T> listOf(T element) {
        // The list has a fixed size; set and add throw UnsupportedOperationException.
        return Collections.singletonList(element);
    }
}
