package X;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** Kotlin runtime checks under another of the program's names (see {@link Intrinsics}), and small collections. */
public class KotlinUtils extends Intrinsics {

    /** An immutable list holding just {@code element} (Kotlin's listOf(element)). */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** A new mutable set keeping insertion order (Kotlin's mutableSetOf()). */
    public static LinkedHashSet newSet() {
        return new LinkedHashSet();
    }
}
