package X;

import java.util.List;

/** The user's channels, from the newsletters table. */
public class NewsletterRepository {
    public final NewsletterDbStores table;

    public NewsletterRepository() {
        this(NewsletterDbStores.getInstance());
    }

    public NewsletterRepository(NewsletterDbStores table) {
        this.table = table;
    }

    /** The addresses of the channels in the table. */
    public List<NewsletterJid> getNewsletterJids() {
        // Returns a new list each call, in no set order. It is empty when the table has no rows.
        return table.getJids();
    }
}
