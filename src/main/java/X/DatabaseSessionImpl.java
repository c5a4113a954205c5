package X;

import android.database.sqlite.SQLiteDatabase;

/** A session on a writable SQLite database: named SQL statements run through its writer A02. */
public class DatabaseSessionImpl implements DatabaseSession {
    public final Writer A02;

    public DatabaseSessionImpl(SQLiteDatabase database) {
        this.A02 = new Writer(database);
    }

    @Override
    public void close() {
        // The database belongs to its open helper, which keeps it open for the app's other work.
    }

    /** Runs SQL statements on the session's database. */
    public static final class Writer {
        public final SQLiteDatabase database;

        Writer(SQLiteDatabase database) {
            this.database = database;
        }

        /** Runs the statement sql (named label in logs) with the bound values args. */
        public void A0F(String sql, String label, Object[] args) {
            try {
                // execSQL is for statements that return no rows; args fill the ? parameters in
                // order.
                database.execSQL(sql, args);
            } catch (android.database.SQLException e) {
                throw new IllegalStateException(label + " failed", e);
            }
        }
    }
}
