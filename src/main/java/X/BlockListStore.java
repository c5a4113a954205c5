/*
 * Keeps one SQLite table of blocked jids in its own database file, with each jid stored as its raw
 * string. The base class opens connections through the same helper, and setInteropBlocked adds or
 * removes one row per call.
 */
package X;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The interop block list table: the jids blocked on other messaging networks. */
public class BlockListStore extends BlockListStoreBase {
    static final String TABLE = "wa_block_list_interop";

    private final SQLiteOpenHelper helper;

    public BlockListStore(Context context) {
        this(new SQLiteOpenHelper(context, "interop_block_list.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The primary key lets each jid appear at most once.
                db.execSQL("CREATE TABLE " + TABLE + " (jid TEXT PRIMARY KEY NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }

    private BlockListStore(SQLiteOpenHelper helper) {
        // The base's connection provider and this class both write through this one helper.
        super(() -> new DatabaseConnection(helper.getWritableDatabase()));
        this.helper = helper;
    }

    /** Records {@code jid} as blocked ({@code blocked} true) or removes it from the table. */
    public void setInteropBlocked(Jid jid, boolean blocked) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (blocked) {
            ContentValues values = new ContentValues();
            values.put("jid", jid.getRawString());
            // Ignoring conflicts makes blocking an already blocked jid a no-op.
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        } else {
            // Removing a jid that is not stored deletes nothing and does not fail.
            db.delete(TABLE, "jid = ?", new String[] {jid.getRawString()});
        }
    }
}
