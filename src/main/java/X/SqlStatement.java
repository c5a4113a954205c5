package X;

import android.database.sqlite.SQLiteStatement;

/** A compiled SQL statement whose ? parameters are bound by position (from 1). */
public class SqlStatement {
    private final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Indices start at 1, not 0; an index past the statement's parameters throws.
     */
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Runs an UPDATE or DELETE; the number of rows it changed. */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
