package X;

import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;

/** One use of an open SQLite database; closing it releases this use, not the database. */
public class DatabaseConnection implements Closeable {
    public final SQLiteDatabase db;

    /**
     * Each connection holds one reference, so the database cannot close under it until close()
     * releases it.
     */
    public DatabaseConnection(SQLiteDatabase db) {
        this.db = db;
        db.acquireReference();
    }

    @Override
    public void close() {
        // Called twice, this releases two references, so close each connection once.
        db.releaseReference();
    }
}
