package X;

/** Writes a channel's geosuspension changes to the newsletters table. */
public class GeosuspensionDao {
    /** The newsletters table the channel rows are read from. */
    public final NewsletterDbStores database;
    /** The table that flag updates are written through. */
    public final NewsletterDbStores dbHelper;

    public GeosuspensionDao() {
        this(NewsletterDbStores.getInstance());
    }

    /**
     * Both fields hold the same table object, so a write through dbHelper is seen through
     * database.
     */
    public GeosuspensionDao(NewsletterDbStores table) {
        this.database = table;
        this.dbHelper = table;
    }

    /** Records a status (StatusConstants) on the channel's row. */
    public void updateStatus(NewsletterJid jid, int status) {
        // The status is passed to the table unchecked.
        dbHelper.updateStatus(jid, status);
    }
}
