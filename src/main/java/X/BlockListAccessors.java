package X;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Reads a block list: the set of blocked addresses it holds. */
public final class BlockListAccessors {
    private BlockListAccessors() {}

    /** The blocked addresses of blockList (a collection of addresses); empty when it holds none. */
    public static Set<Object> get(Object blockList) {
        if (blockList instanceof Collection) {
            // A copy, so later changes to blockList don't show; duplicates collapse, and a
            // non-Collection gives the empty set.
            return Collections.unmodifiableSet(new HashSet<Object>((Collection<?>) blockList));
        }
        return Collections.emptySet();
    }
}
