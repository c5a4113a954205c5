/*
 * Later changes to the source collection do not show in the returned snapshot.
 */
package X;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Copies collections into read-only lists (Kotlin's toList). */
public final class ListConverters {
    private ListConverters() {
    }

    public static <T> List<T> toList(Collection<? extends T> items) {
        // Adding, removing or setting through the result throws UnsupportedOperationException.
        return java.util.Collections.unmodifiableList(new ArrayList<>(items));
    }
}
