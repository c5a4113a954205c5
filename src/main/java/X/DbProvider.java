package X;

/** Gives the media data store the app's database. */
public class DbProvider {
    /** The database of the media data; its table is created when the provider is made. */
    public android.database.sqlite.SQLiteDatabase database;

    /**
     * Leaves database null; assign it before calling get().
     */
    public DbProvider() {
    }

    public DbProvider(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
        // Creates the media data table before any session can use the database.
        database.execSQL(MediaDataQueries.CREATE_MEDIA_DATA_TABLE);
    }

    /** A session on the database. */
    public DbSession get() {
        // A new session on each call, sharing the one database.
        return new DbSessionImpl(database);
    }
}
