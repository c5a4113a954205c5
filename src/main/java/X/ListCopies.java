package X;

import java.util.ArrayList;
import java.util.Collection;

/** New lists sized for the items of another collection. */
public final class ListCopies {
    private ListCopies() {
    }

    public static ArrayList newListLike(Collection<?> items) {
        // Only the capacity comes from items, and the new list starts empty.
        return new ArrayList(items.size());
    }

    public static ArrayList newListFor(Collection<?> items) {
        return new ArrayList(items.size());
    }
}
