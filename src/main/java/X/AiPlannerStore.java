package X;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The AI rich responses' core info: each planner message's planning status (table ai_rich_response_message_core_info). */
public class AiPlannerStore {
    public final OpenHelper databaseManager;

    public AiPlannerStore(Context context) {
        this.databaseManager = new OpenHelper(context);
    }

    /** The stored planning status of the message (a PlanningStatus value), or null when none is stored. */
    public Integer getPlanningStatus(long messageRowId) {
        SQLiteDatabase db = databaseManager.getWritableDatabase().writableDb;
        // The row id is bound as text. The column's integer affinity converts it for the
        // comparison with message_row_id. The cursor closes on every path, including a thrown
        // query.
        try (Cursor cursor = db.rawQuery("SELECT planning_status FROM ai_rich_response_message_core_info WHERE message_row_id = ?",
                new String[] {Long.toString(messageRowId)})) {
            // No row, and a row whose planning_status is NULL, both give null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
        }
    }

    /** Creates the database on first use and hands it out for writing. */
    public static final class OpenHelper {
        private final SQLiteOpenHelper helper;

        OpenHelper(Context context) {
            // At version 1, onCreate runs only when the database file does not exist yet.
            helper = new SQLiteOpenHelper(context, "ai_rich_response.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // With message_row_id as INTEGER PRIMARY KEY, each message has at most one
                    // row.
                    db.execSQL("CREATE TABLE ai_rich_response_message_core_info ("
                            + "message_row_id INTEGER PRIMARY KEY, planning_status INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }

        public DatabaseImpl getWritableDatabase() {
            return new DatabaseImpl(helper.getWritableDatabase());
        }
    }
}
