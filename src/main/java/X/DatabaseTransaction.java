package X;

import android.database.sqlite.SQLiteDatabase;

/** A transaction on a database, begun when created: it commits on close only if marked successful, else rolls back. */
public class DatabaseTransaction implements Transaction {
    private final SQLiteDatabase database;

    public DatabaseTransaction(SQLiteDatabase database) {
        this.database = database;
        // Transactions nest on one database. Every one begun here must be closed, or the database
        // stays inside it.
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void setSuccessful() {
        // This has to run before close() for the work to commit. Without it, close() rolls
        // everything back.
        setTransactionSuccessful();
    }

    @Override
    public void close() {
        // Commits if marked successful, else rolls back. Under an outer transaction, a rollback
        // makes the outer one fail too.
        database.endTransaction();
    }
}
