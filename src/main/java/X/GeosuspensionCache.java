package X;

import java.util.HashMap;
import java.util.Map;

/** The channels' geosuspensions in memory, by channel; callers lock the cache around a read-modify-write. */
public class GeosuspensionCache {
    /**
     * Entries are keyed by the jid's raw string, so two jid objects with the same string share one
     * entry.
     */
    private final Map<String, GeosuspensionEntry> entries = new HashMap<>();

    /** The channel's entry, or null when none is known. */
    public synchronized GeosuspensionEntry getEntry(NewsletterJid jid) {
        return entries.get(jid.getRawString());
    }

    /** Sets the channel's entry. */
    public synchronized void putEntry(NewsletterJid jid, GeosuspensionEntry entry) {
        entries.put(jid.getRawString(), entry);
    }
}
