package X;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin's runtime checks (lateinit access, non-null checks) and a list copy, under the program's name. */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** Throws if the argument at the given position is null. */
    public static void checkParameterNotNull(Object value, int index) {
        if (value == null) {
            // index is the parameter position, e.g. "Parameter 2 must not be null".
            throw new NullPointerException("Parameter " + index + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** A new list with the elements of the collection (empty for null). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List copyOf(Collection collection) {
        // Null gives an empty list rather than throwing. Otherwise it is a mutable shallow copy,
        // independent of the source.
        return collection == null ? new ArrayList() : new ArrayList(collection);
    }
}
