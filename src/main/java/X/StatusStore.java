package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The latest status entry of each contact and channel, by jid. */
public class StatusStore {
    private final Map<Jid, StatusBase> latest = new ConcurrentHashMap<>();

    /** Records entry when it is newer than the one kept for its jid. */
    public void put(StatusBase entry) {
        latest.merge(entry.jid, entry, (old, added) -> added.timestamp >= old.timestamp ? added : old);
    }

    /** The newest entry of each jid, newest first. */
    public java.util.List<StatusBase> getAll() {
        java.util.List<StatusBase> all = new java.util.ArrayList<>(latest.values());
        all.sort((a, b) -> Long.compare(b.timestamp, a.timestamp));
        return all;
    }

    /** The newest entry of jid, or null when none is known. */
    public StatusBase getLatestMessage(Jid jid) {
        return latest.get(jid);
    }
}
