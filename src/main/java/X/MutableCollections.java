package X;

import java.util.ArrayList;
import java.util.Collection;

/** Makes mutable collections. */
public final class MutableCollections {
    private MutableCollections() {
    }

    /** An empty list with room for the source's elements. */
    public static ArrayList newArrayListFor(Collection source) {
        // Only capacity is reserved; the source's elements are not copied.
        return new ArrayList(source.size());
    }
}
