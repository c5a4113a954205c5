package X;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Runs statements on a SQLite database; each takes a tag naming the caller's operation (for logs). */
public class DatabaseWrapper {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    /** Compiles the SQL text (whose values are ? parameters) into a statement. */
    public SqlStatement compileStatement(String sql, String tag) {
        // Values belong in ? parameters, bound on the statement, not in the SQL text.
        return new SqlStatement(database.compileStatement(sql));
    }

    /** Inserts a row; its row id, or -1 on failure. */
    public long insert(String table, String tag, ContentValues values) {
        // With a null column hack, an empty values set cannot make a valid INSERT, so it fails and
        // gives -1.
        return database.insert(table, null, values);
    }
}
