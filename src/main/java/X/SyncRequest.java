package X;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The rules to sync with the server, grouped by rule kind (Strings.keyFor of the rule's class),
 * and the time they were evaluated (milliseconds). Iterating gives the kinds in the order added.
 */
public final class SyncRequest implements Iterable<Object> {
    public final long evalTimestamp;
    private final Map<String, Set<SyncEntry>> entries = new LinkedHashMap<>();

    public SyncRequest(long evalTimestamp) {
        this.evalTimestamp = evalTimestamp;
    }

    /** Adds an entry under its rule's kind. */
    public SyncRequest add(SyncEntry entry) {
        // The kind key comes from the payload's class, so a null payload throws here. The set
        // keeps the order added. SyncEntry has no equals, so only the same instance added twice is
        // dropped.
        entries.computeIfAbsent(Strings.keyFor(entry.payload.getClass()), key -> new LinkedHashSet<>()).add(entry);
        return this;
    }

    /** The entries of the kind (empty if none). */
    public Set getItems(String key) {
        Set<SyncEntry> items = entries.get(key);
        // A missing kind gives the shared immutable empty set, so callers must not add to the
        // result.
        return items == null ? Collections.emptySet() : items;
    }

    @Override
    public Iterator<Object> iterator() {
        // A read-only view: remove through the iterator fails. Adding a kind while iterating fails
        // fast.
        return Collections.<Object>unmodifiableSet(entries.keySet()).iterator();
    }
}
