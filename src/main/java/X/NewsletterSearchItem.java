package X;

/** A recent-search row for a channel and the time it was searched. */
public class NewsletterSearchItem extends RecentSearchItem {
    public final Jid jid;
    public final long timestamp;

    /**
     * Both values are held as given, with no null checks.
     */
    public NewsletterSearchItem(Jid jid, long timestamp) {
        this.jid = jid;
        this.timestamp = timestamp;
    }
}
