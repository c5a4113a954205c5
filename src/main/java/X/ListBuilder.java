package X;

import java.util.List;

/** Builds lists of rows (the name the list editor's state closure uses). */
public final class ListBuilder {
    private ListBuilder() {
    }

    /** The non-null items, in order (Kotlin's listOfNotNull). */
    public static List listOfNotNull(Object[] items) {
        // Returns a new mutable list. A null array throws.
        return ListFactories.ofNonNull(items);
    }
}
