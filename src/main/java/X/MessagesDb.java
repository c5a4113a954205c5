package X;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The messages database: the chats (a row id for each chat jid) and the messages being composed
 * in them (drafts), with their type and the time they were last edited.
 */
public class MessagesDb extends SQLiteOpenHelper {
    public static final String CHAT_TABLE = "chat";
    public static final String COMPOSITION_TABLE = "message_composition";

    public MessagesDb(Context context) {
        // This is schema version 1. Raising the version calls onUpgrade, which currently changes
        // nothing.
        super(context, "messages.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // raw_string is UNIQUE, so each chat jid has exactly one row, and inserting a duplicate
        // jid fails.
        db.execSQL("CREATE TABLE " + CHAT_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_string TEXT UNIQUE NOT NULL)");
        // chat_row_id holds the _id of a row in the chat table. text may be null; every other
        // column is required.
        db.execSQL("CREATE TABLE " + COMPOSITION_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, chat_row_id INTEGER NOT NULL,"
                + " composition_type INTEGER NOT NULL, message_type INTEGER NOT NULL, timestamp INTEGER NOT NULL, text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The chat of a chat row id; null when there is no such chat or its jid is no contact jid. */
    public ContactJid A0D(long chatRowId) {
        // The row id is bound as a query argument rather than concatenated into the SQL.
        // try-with-resources closes the cursor on every path.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT raw_string FROM " + CHAT_TABLE + " WHERE _id = ?",
                new String[] {String.valueOf(chatRowId)})) {
            return cursor.moveToFirst() ? ContactJid.Companion.fromString(cursor.getString(0)) : null;
        }
    }
}
