/*
 * Keeps the favorites in a single SQLite table, where each chat is one row and its position column
 * gives its place in the list. Reads return rows sorted by position. Insertion appends new chats
 * after the current highest position. Reordering rewrites positions to match list indexes, and
 * deletion works by row id. Every public method that touches the database is synchronized, and
 * each write runs in one transaction, so its rows change together or not at all.
 */
package X;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The favorites table: one row per favorite chat, in list order. */
public class FavoriteStore extends SQLiteOpenHelper {
    /**
     * FavoriteTable builds its migration SQL from this name, so renaming the table changes that
     * SQL as well.
     */
    static final String TABLE = "favorites";

    public FavoriteStore(Context context) {
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE jid column lets insert skip a chat that is already stored, and it lets
        // reorder find rows by jid.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, jid TEXT NOT NULL UNIQUE, "
                + "chat_type INTEGER NOT NULL, position INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every stored favorite, in list order. */
    public synchronized List<FavoriteEntry> A04() {
        List<FavoriteEntry> entries = new ArrayList<>();
        // Sorting by _id after position settles ties, so two rows with the same position still
        // come back in a fixed order.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[] {"_id", "jid", "chat_type", "position"},
                null, null, null, null, "position, _id")) {
            while (cursor.moveToNext()) {
                Jid jid = Jid.fromString(cursor.getString(1));
                // A row whose stored address does not parse to a ContactJid is left out of the
                // result.
                if (jid instanceof ContactJid) {
                    entries.add(new Favorite(FavoriteChatType.of(cursor.getInt(2)), (ContactJid) jid, cursor.getInt(3), cursor.getLong(0)));
                }
            }
        }
        return entries;
    }

    /** Every stored favorite, in list order, as the favorites screens see them. */
    @SuppressWarnings("unchecked")
    public List<Favorite> loadAll() {
        // This cast holds because A04 only ever adds Favorite objects.
        return (List<Favorite>) (List<?>) A04();
    }

    /** Stores the favorites' new order: each one's place is its index in the list. */
    public synchronized void reorder(List<? extends FavoriteEntry> favorites) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < favorites.size(); i++) {
                FavoriteEntry entry = favorites.get(i);
                ContentValues values = new ContentValues();
                values.put("position", i);
                db.update(TABLE, values, "jid = ?", new String[] {entry.A03.getRawString()});
                // The entry's position is set even when no row matched its jid and nothing was
                // updated.
                entry.A00 = i;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Stores the entries after the existing ones; each gets its row id and position. */
    public synchronized void insert(List<FavoriteEntry> entries) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            int position;
            // On an empty table MAX gives NULL, which COALESCE turns into -1, so the first entry
            // gets position 0.
            try (Cursor cursor = db.rawQuery("SELECT COALESCE(MAX(position), -1) FROM " + TABLE, null)) {
                cursor.moveToFirst();
                position = cursor.getInt(0);
            }
            for (FavoriteEntry entry : entries) {
                ContentValues values = new ContentValues();
                values.put("jid", entry.A03.getRawString());
                values.put("chat_type", entry.A02.value);
                // Example: with stored positions 0 to 2, inserting A and B gives them 3 and 4. The
                // counter still advances for an entry that is ignored as a duplicate.
                values.put("position", ++position);
                long rowId = db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
                // When a duplicate is ignored, that entry keeps its row id and position of -1.
                if (rowId != -1) {
                    entry.A01 = rowId;
                    entry.A00 = position;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Removes the rows with the ids. */
    public synchronized void delete(Collection<Long> rowIds) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Long rowId : rowIds) {
                db.delete(TABLE, "_id = ?", new String[] {String.valueOf(rowId)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Replaces every stored favorite by the entries, in their order. */
    public synchronized void replaceAll(List<FavoriteEntry> entries) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // insert is called while this lock and transaction are already held. The lock is
            // reentrant and insert's transaction joins this one, so the delete and the inserts
            // commit or roll back as one.
            db.delete(TABLE, null, null);
            insert(entries);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Every stored favorite, in list order. */
    public List<Favorite> getFavorites() {
        return loadAll();
    }
}
