package X;

import android.database.sqlite.SQLiteDatabase;

/** A writable SQLite database handed out by an open helper; helper runs its statements. */
public class DatabaseImpl implements WritableDatabase, Database {
    public final DatabaseWrapper helper;
    /** The SQLite database itself. */
    public final SQLiteDatabase writableDb;

    /**
     * helper and writableDb wrap the same SQLiteDatabase, so work through either shares its
     * transactions.
     */
    public DatabaseImpl(SQLiteDatabase database) {
        this.helper = new DatabaseWrapper(database);
        this.writableDb = database;
    }

    @Override
    public DatabaseTransaction beginTransaction() {
        // Begins the transaction at once; the caller must close the result to end it.
        return new DatabaseTransaction(helper.database);
    }

    /** Releases this handle; the open helper keeps the connection for the next caller. */
    @Override
    public void close() {
    }
}
