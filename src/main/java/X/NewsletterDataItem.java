package X;

/** A channel row of the updates tab: the channel, its unread count and latest update time. */
public class NewsletterDataItem extends NewsletterSearchItem {
    public final ContactRow contact;
    public final NewsletterJid jid;
    public final int unreadCount;
    public final long timestamp;
    /**
     * hasUnread is given separately and is not derived from unreadCount.
     */
    public final boolean hasUnread;

    public NewsletterDataItem(ContactRow contact, NewsletterJid jid, int unreadCount, long timestamp, boolean hasUnread) {
        // jid and timestamp hide the superclass fields of the same names. The constructor sets
        // both copies to the same values.
        super(jid, timestamp);
        this.contact = contact;
        this.jid = jid;
        this.unreadCount = unreadCount;
        this.timestamp = timestamp;
        this.hasUnread = hasUnread;
    }
}
