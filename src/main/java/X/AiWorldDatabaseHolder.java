/*
 * Keeps a SQLite file, ai_world.db, with one table of action counters per discovery origin and
 * entry point. Building the holder only builds the OpenHelper; SQLiteOpenHelper opens or creates
 * the file on the first getWritableDatabase call and runs onCreate then to make the table.
 */
package X;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The AI world's own database: the daily action counts (table ai_world_event_logging). */
public class AiWorldDatabaseHolder {
    public final OpenHelper databaseManager;

    public AiWorldDatabaseHolder(Context context) {
        this.databaseManager = new OpenHelper(context);
    }

    /** Creates the database on first use and hands it out for writing. */
    public static final class OpenHelper {
        private final SQLiteOpenHelper helper;

        OpenHelper(Context context) {
            // Schema version 1. SQLiteOpenHelper calls onCreate only when the database has no
            // stored version yet, so the table is created once for a new file.
            helper = new SQLiteOpenHelper(context, "ai_world.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }

        private static void createTables(SQLiteDatabase db) {
            // Every counter column is NOT NULL DEFAULT 0, so a row inserted with only
            // discovery_origin starts with all counts at zero. Only entry_point may be null.
            db.execSQL("CREATE TABLE ai_world_event_logging ("
                    + "discovery_origin INTEGER NOT NULL, entry_point INTEGER, "
                    + "ai_tab_clicks INTEGER NOT NULL DEFAULT 0, discovery_icon_clicks INTEGER NOT NULL DEFAULT 0, "
                    + "discovery_page_views INTEGER NOT NULL DEFAULT 0, ugc_start_chatting_clicks INTEGER NOT NULL DEFAULT 0, "
                    + "meta_character_start_chatting_clicks INTEGER NOT NULL DEFAULT 0, ugc_previewed INTEGER NOT NULL DEFAULT 0, "
                    + "meta_characters_previewed INTEGER NOT NULL DEFAULT 0, ugc_conversation_initiated INTEGER NOT NULL DEFAULT 0, "
                    + "meta_character_conversation_initiated INTEGER NOT NULL DEFAULT 0, ftux_clicks INTEGER NOT NULL DEFAULT 0, "
                    + "volume_button_click_mute INTEGER NOT NULL DEFAULT 0, volume_button_click_unmute INTEGER NOT NULL DEFAULT 0)");
        }

        /** The database, open for writing. */
        public WritableDatabase getWritableDatabase() {
            // Each call returns a new DatabaseImpl wrapper, but the SQLiteDatabase inside it is
            // the one the helper keeps open and reuses.
            return new DatabaseImpl(helper.getWritableDatabase());
        }
    }
}
