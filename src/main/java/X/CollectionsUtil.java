package X;

import java.util.Collection;

/** Kotlin's addAll and removeAll on mutable collections. */
public final class CollectionsUtil {
    private CollectionsUtil() {}

    /** Adds all items to the target. */
    public static <T> boolean addAllTo(Collection<? super T> target, Iterable<? extends T> items) {
        // True only when the target changed, so a set already holding every item answers false.
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return addAllTo(target, items);
    }

    /** Removes from the list every element the predicate accepts. */
    public static <T> boolean removeAll(java.util.List<T> list, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        // The list must be mutable. True when any element went.
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
