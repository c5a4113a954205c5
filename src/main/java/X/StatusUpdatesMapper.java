package X;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Copies unseen-update counts into the shown map: a jid whose status is not listed counts none. */
public final class StatusUpdatesMapper {
    private StatusUpdatesMapper() {
    }

    @SuppressWarnings("unchecked")
    public static void putNext(Iterator entries, Map out, Set listedIds) {
        // Advances the iterator by one, so the caller must check hasNext first. Entries {a=3, b=2}
        // with listed {a} put a=3 and b=0.
        Map.Entry entry = (Map.Entry) entries.next();
        // The key is kept even when unlisted, so every jid from the source map appears in out.
        out.put(entry.getKey(), listedIds.contains(entry.getKey()) ? entry.getValue() : Integer.valueOf(0));
    }
}
