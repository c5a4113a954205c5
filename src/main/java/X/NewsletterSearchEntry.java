package X;

/** The stored recent search for a channel, with the time it was searched. */
public class NewsletterSearchEntry extends NewsletterSearchRecord {
    public NewsletterSearchEntry(String jidRaw, long timestamp) {
        // Equality and JSON come from NewsletterSearchRecord, so records with the same address are
        // equal.
        super(jidRaw, timestamp);
    }
}
