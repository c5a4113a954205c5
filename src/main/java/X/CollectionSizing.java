package X;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** New lists sized for a source they are about to be filled from (Kotlin's map {} start). */
public class CollectionSizing {
    protected CollectionSizing() {}

    /** An empty list with room for the source's size (10 when the size is unknown). */
    public static <T> ArrayList<T> newArrayListFor(Iterable<?> source) {
        // A Collection gives its own size and any other Iterable gets 10. This is capacity only,
        // so the list still starts empty.
        return new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
    }

    public static <T> ArrayList<T> newArrayListLike(Iterable<?> source) {
        return newArrayListFor(source);
    }
}
