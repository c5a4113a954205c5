package X;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** One use of the messages database, with its named queries (A02). */
public class WaDatabase extends DatabaseConnection {
    /** Runs named read queries. */
    public final class Reader {
        /** Runs the query (its name is for logs) with the values bound in order. */
        public Cursor A0A(String sql, String name, String[] args) {
            // args fill the sql's ? placeholders in order; the caller owns the returned cursor and
            // must close it.
            return db.rawQuery(sql, args);
        }
    }

    /**
     * Reader is an inner class, so its queries always run on this object's db.
     */
    public final Reader A02 = new Reader();

    public WaDatabase(SQLiteDatabase db) {
        super(db);
    }
}
