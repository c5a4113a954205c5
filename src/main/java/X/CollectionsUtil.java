package X;

import java.util.Collection;

/** Kotlin's addAll and removeAll on mutable collections. */
public final class CollectionsUtil {
    private CollectionsUtil() {}

    /** Adds all items to the target. */
    public static <T> boolean addAllTo(Collection<? super T> target, Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return addAllTo(target, items);
    }
}
