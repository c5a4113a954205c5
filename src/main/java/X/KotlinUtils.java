package X;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** Kotlin runtime checks under another of the program's names (see {@link Intrinsics}), and small collections. */
public class KotlinUtils extends Intrinsics {

    /** An immutable list holding just {@code element} (Kotlin's listOf(element)). */
    public static List listOf(Object element) {
        // A null element is allowed and kept.
        return Collections.singletonList(element);
    }

    /** The state flow as a mutable one (a cast that checks). */
    public static kotlinx.coroutines.flow.MutableStateFlow asMutableStateFlow(Object state) {
        // null passes through. Any other object that is not a MutableStateFlow throws
        // ClassCastException.
        return (kotlinx.coroutines.flow.MutableStateFlow) state;
    }

    /** A new mutable set keeping insertion order (Kotlin's mutableSetOf()). */
    public static LinkedHashSet newSet() {
        // Iteration follows insertion order, unlike a HashSet.
        return new LinkedHashSet();
    }
}
