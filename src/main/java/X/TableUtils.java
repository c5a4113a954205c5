package X;

import android.database.Cursor;

/** Facts about a database's tables. */
public final class TableUtils {
    private TableUtils() {
    }

    /** Whether the database has a table of that name. */
    public static boolean tableExists(WritableDatabase database, String table) {
        // The database must be a DatabaseImpl. The name is bound as a parameter, and the try
        // closes the cursor.
        try (Cursor cursor = ((DatabaseImpl) database).helper.database.rawQuery(
                "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {table})) {
            // Any row at all means the table exists.
            return cursor.moveToFirst();
        }
    }
}
