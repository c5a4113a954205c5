package X;

import java.util.ArrayList;
import java.util.Collection;

/** Makes lists sized for a source collection. */
public final class ListCopyHelper {
    private ListCopyHelper() {
    }

    public static ArrayList newSizedList(Collection source) {
        // Only the capacity comes from source, and the new list starts empty.
        return new ArrayList(source.size());
    }
}
