package X;

import java.util.ArrayList;
import java.util.Collection;

/** Collection helpers of the enforcement and lists code. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** A new empty list with room for as many items as {@code source} holds. */
    public static ArrayList newListSizedFor(Collection source) {
        // Only the capacity is reserved; the list is empty.
        return new ArrayList(source.size());
    }

    /** The collection as an ArrayList (itself when it is one). */
    public static ArrayList asArrayList(java.util.AbstractCollection collection) {
        // An ArrayList comes back as itself, so changes to it reach the caller's list; any other
        // collection is copied.
        return collection instanceof ArrayList ? (ArrayList) collection : new ArrayList(collection);
    }
}
