/*
 * Collection.isEmpty and contains as static calls. A null collection throws NullPointerException
 * rather than counting as empty.
 */
package X;

import java.util.Collection;

/** Collection tests written as Kotlin extension calls. */
public final class CollectionChecks {
    private CollectionChecks() {}

    public static boolean isNotEmpty(Collection<?> items) {
        return !items.isEmpty();
    }

    public static boolean contains(Collection<?> items, Object item) {
        return items.contains(item);
    }
}
