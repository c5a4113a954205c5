package X;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's take, as a limit on a list. */
public final class CollectionMapper {
    private CollectionMapper() {}

    /** The first count items. */
    public static <T> List<T> limit(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }
}
