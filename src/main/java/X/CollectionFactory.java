package X;

import java.util.ArrayList;
import java.util.Collection;

/** Lists sized for the values that will be mapped into them. */
public final class CollectionFactory {
    private CollectionFactory() {}

    /** An empty ArrayList with room for the iterable's size (10 when it is no collection). */
    public static ArrayList newArrayListFor(Iterable iterable) {
        // For example, a set of 3 gives capacity 3 and an Iterable that is not a Collection gives
        // 10; the list starts empty either way.
        return new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
    }
}
