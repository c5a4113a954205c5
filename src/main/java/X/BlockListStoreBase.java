package X;

import android.database.Cursor;

/** A store of the block list tables: it hands out database connections and runs its queries. */
public abstract class BlockListStoreBase {
    /** Opens one use of the store's database; the caller closes it. */
    public final Provider<DatabaseConnection> dbProvider;

    protected BlockListStoreBase(Provider<DatabaseConnection> dbProvider) {
        this.dbProvider = dbProvider;
    }

    /** Runs {@code sql} with its bound {@code args} on {@code connection}; {@code label} names the query in logs. */
    public static Cursor rawQuery(DatabaseConnection connection, String sql, String label, String[] args) {
        // Only the label is logged, never the sql or its args.
        android.util.Log.d("BlockListStore", label);
        // The caller owns the returned cursor and must close it.
        return connection.db.rawQuery(sql, args);
    }
}
