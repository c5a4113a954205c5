package X;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Kotlin's collection conversions. */
public final class CollectionConverters {
    private CollectionConverters() {}

    /** Kotlin's toList(): a new list with the collection's elements. */
    public static <T> List<T> toList(Collection<? extends T> collection) {
        // Always a copy, so later changes to the source do not show in it.
        return new ArrayList<>(collection);
    }
}
