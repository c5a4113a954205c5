package X;

/** Lookups in the newsletters table. */
public final class NewsletterQueries {
    private NewsletterQueries() {
    }

    /** The chat row of the channel in the database (a NewsletterDbStores), or null. */
    public static ChatInfo findChat(Object database, NewsletterJid jid, boolean includeDeleted) {
        // A database that is not a NewsletterDbStores is looked up in the shared table. A null jid
        // gives null.
        return NewsletterDbStores.forHelper(database).find(jid);
    }
}
