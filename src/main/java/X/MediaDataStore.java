package X;

import android.database.Cursor;

/** Reads and writes the stored media data rows through the database its provider gives. */
public class MediaDataStore {
    /** Provides the {@link DbProvider}. */
    public final Provider dbProvider;

    public MediaDataStore(Provider dbProvider) {
        this.dbProvider = dbProvider;
    }

    /** The row at the cursor, read from the columns GET_MEDIA_DATA_BY_ROW_ID selects. */
    public MediaDataRow readRow(Cursor cursor) {
        // Reads by column index 0, 1 and 2, so the order of the SELECT columns must not change.
        return new MediaDataRow(cursor.getLong(0), cursor.getString(1), cursor.getInt(2) != 0);
    }

    /** Records {@code filePath} as the file of row {@code rowId} and marks the row extended. */
    public void markExtended(long rowId, String filePath) {
        // Opens a new session for each call, and closes it in finally even when the write throws.
        DbSession session = ((DbProvider) dbProvider.get()).get();
        // INSERT OR REPLACE creates the row if it is absent and overwrites its file if it is
        // present.
        try {
            ((DbSessionImpl) session).database.execute(MediaDataQueries.MARK_EXTENDED, "MARK_EXTENDED_SQL", new Object[]{rowId, filePath});
        } finally {
            session.close();
        }
    }
}
