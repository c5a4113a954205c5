/*
 * One shared map with no entries: AbstractMap derives size, lookups and equality from the empty
 * entry set, and its put throws.
 */
package X;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** The one empty, read-only map. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EmptyMapInstance extends AbstractMap {
    public static final EmptyMapInstance INSTANCE = new EmptyMapInstance();

    private EmptyMapInstance() {
    }

    @Override
    public Set<Map.Entry> entrySet() {
        return Collections.emptySet();
    }
}
