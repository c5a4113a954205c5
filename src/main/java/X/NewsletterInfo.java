package X;

/** The stored record of a newsletter chat: its address, row id, flag bits and last activity. */
public class NewsletterInfo implements ChatInfo {
    private final NewsletterJid jid;
    private final long newsletterId;
    /**
     * flags and timestamp can be changed after construction. For example,
     * NewsletterDbStores.updateFlags writes flags in place.
     */
    public int flags;
    public long timestamp;

    public NewsletterInfo(NewsletterJid jid, long newsletterId, int flags, long timestamp) {
        this.jid = jid;
        this.newsletterId = newsletterId;
        this.flags = flags;
        this.timestamp = timestamp;
    }

    public NewsletterJid getJid() {
        return jid;
    }

    /** The newsletter's row id in the local database. */
    public long getNewsletterId() {
        return newsletterId;
    }

    @Override
    public ChatJid getChatJid() {
        // The newsletter address doubles as its chat address, so chat lookups are keyed on it.
        return jid;
    }
}
