package X;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Reads each contact's count of unseen status updates and finds the ones that grew. */
public class StatusUpdatesFetcher {
    private final StatusStore store;

    public StatusUpdatesFetcher(StatusStore store) {
        this.store = store;
    }

    /** The counts now, with the jids whose count is above the one in previous; source names the asking list. */
    public StatusUpdatesResult fetch(String source, Map previous) {
        Map<Jid, Integer> counts = new LinkedHashMap<>();
        Set<Jid> grown = new HashSet<>();
        for (StatusBase status : store.getAll()) {
            if (status instanceof StatusMessage) {
                int count = ((StatusMessage) status).unreadCount;
                counts.put(status.jid, count);
                Object before = previous.get(status.jid);
                if (count > (before instanceof Integer ? (Integer) before : 0)) {
                    grown.add(status.jid);
                }
            }
        }
        return new StatusUpdatesResult(counts, grown);
    }
}
