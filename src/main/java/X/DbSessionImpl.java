package X;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** A session on one SQLite database: its {@link #database} runs the statements. */
public class DbSessionImpl implements DbSession {
    public final Statements database;

    public DbSessionImpl(SQLiteDatabase db) {
        this.database = new Statements(db);
    }

    /** Nothing to release: the database stays open for the next session. */
    @Override
    public void close() {
    }

    /** Runs SQL (values as ? parameters); each call takes a tag naming the caller's query, for logs. */
    public static final class Statements {
        public final SQLiteDatabase db;

        Statements(SQLiteDatabase db) {
            this.db = db;
        }

        /** The rows that {@code sql} selects with {@code args} bound to its parameters. */
        public Cursor query(String sql, String tag, String[] args) {
            // The caller must close the Cursor it gets back.
            return db.rawQuery(sql, args);
        }

        /** Runs a statement that returns no rows. */
        public void execute(String sql, String tag, Object[] args) {
            // Only for statements that return no rows; use query for SELECT.
            db.execSQL(sql, args);
        }
    }
}
