package X;

import java.util.Map;
import java.util.Set;

/** The unseen-update counts by jid, and the jids whose count grew since the last fetch. */
public class StatusUpdatesResult {
    public final Map<Jid, Integer> updatesByJid;
    public final Set<Jid> newStatusIds;

    /**
     * Keeps the given map and set as they are, without copying them.
     */
    public StatusUpdatesResult(Map<Jid, Integer> updatesByJid, Set<Jid> newStatusIds) {
        this.updatesByJid = updatesByJid;
        this.newStatusIds = newStatusIds;
    }
}
