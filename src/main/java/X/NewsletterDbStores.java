package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The newsletters (channels) table kept in memory: each channel's row and its status, by address. */
public class NewsletterDbStores {
    private static final NewsletterDbStores INSTANCE = new NewsletterDbStores();

    /**
     * Keyed by the raw address text, so two NewsletterJid objects with the same text share one
     * row.
     */
    private final Map<String, NewsletterInfo> rows = new ConcurrentHashMap<>();
    /**
     * Statuses are kept apart from rows, so a later put does not reset a channel's status.
     */
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();

    /** The app's newsletters table. */
    public static NewsletterDbStores getInstance() {
        return INSTANCE;
    }

    /** The table behind a database helper (the helper is the table itself). */
    public static NewsletterDbStores forHelper(Object helper) {
        // Anything that is not a NewsletterDbStores, null included, falls back to the shared
        // table.
        return helper instanceof NewsletterDbStores ? (NewsletterDbStores) helper : INSTANCE;
    }

    /** Adds or replaces a channel's row. */
    public void put(NewsletterInfo info) {
        // A later put with the same address replaces the row. The info and its jid must not be
        // null.
        rows.put(info.getJid().getRawString(), info);
    }

    /** The channel's row, or null. */
    public NewsletterInfo find(NewsletterJid jid) {
        return jid == null ? null : rows.get(jid.getRawString());
    }

    /** Sets the flags of the channel with the row id. */
    public void updateFlags(long newsletterId, int flags) {
        // This is a linear scan. Every row with the id gets the flags, and nothing happens when no
        // row matches.
        for (NewsletterInfo info : rows.values()) {
            if (info.getNewsletterId() == newsletterId) {
                // Changes the stored object in place, so anyone holding this NewsletterInfo sees
                // the new flags.
                info.flags = flags;
            }
        }
    }

    /** Records a status of the channel (StatusConstants). */
    public void updateStatus(NewsletterJid jid, int status) {
        statuses.put(jid.getRawString(), status);
    }

    /** The last status recorded for the channel, or 0. */
    public int getStatus(NewsletterJid jid) {
        Integer status = statuses.get(jid.getRawString());
        return status == null ? 0 : status;
    }

    /** The addresses of the channels in the table. */
    public java.util.List<NewsletterJid> getJids() {
        // Returns a new list each call, in hash-map order rather than insertion order.
        java.util.List<NewsletterJid> jids = new java.util.ArrayList<>();
        for (NewsletterInfo info : rows.values()) {
            jids.add(info.getJid());
        }
        return jids;
    }
}
