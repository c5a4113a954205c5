package X;

import kotlin.collections.CollectionsKt;

/** Kotlin's count overflow failure. */
public final class ListBuilders {
    private ListBuilders() {}

    public static void throwCountOverflow() {
        // Kotlin's stdlib always throws ArithmeticException from this call.
        CollectionsKt.throwCountOverflow();
    }

    /** The first item, then the non-null ones among the first count of the rest. */
    public static java.util.List listOfNotNull(Object first, Object[] rest, int count) {
        // first is kept only when it is not null. count is capped at the length of rest, so count
        // 5 with 3 items reads all 3.
        java.util.List<Object> out = new java.util.ArrayList<>();
        if (first != null) {
            out.add(first);
        }
        for (int i = 0; i < count && i < rest.length; i++) {
            if (rest[i] != null) {
                out.add(rest[i]);
            }
        }
        return out;
    }

    /** A new list to add items to (Kotlin's buildList). */
    public static ItemList newBuilder() {
        return new ItemList();
    }

    /** The list built. */
    public static ItemList build(ItemList items) {
        // Returns the same list, not a copy.
        return items;
    }
}
