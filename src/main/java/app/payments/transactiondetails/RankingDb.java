package app.payments.transactiondetails;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.LruCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The ranker's store: per chat and event the decayed score rows, per chat type and event the
 * normalization rows, and the row ids of the chats; recent rows are cached.
 */
public class RankingDb {
    /** The number of event types (rows per chat). */
    public static final int EVENT_COUNT = 13;

    /**
     * Volatile so the double-checked getInstance never hands out a half-built object.
     */
    private static volatile RankingDb instance;

    /** The database: tables ranking, normalization and jid. */
    public static final class DbHelper extends SQLiteOpenHelper {
        public DbHelper(Context context, String name) {
            // Schema version 1; raising it makes onUpgrade drop every table, losing all scores and
            // row ids.
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The primary key allows one row per chat and event; a second insert for the same pair
            // fails.
            db.execSQL("CREATE TABLE ranking (jid_row_id INTEGER NOT NULL, event INTEGER NOT NULL, last_update INTEGER,"
                    + " decay1 REAL, decay7 REAL, decay28 REAL, decay84 REAL, PRIMARY KEY (jid_row_id, event))");
            db.execSQL("CREATE TABLE normalization (type INTEGER NOT NULL, event INTEGER NOT NULL, last_update INTEGER,"
                    + " decay1 REAL, decay7 REAL, decay28 REAL, decay84 REAL, PRIMARY KEY (type, event))");
            // AUTOINCREMENT keeps row ids from being reused after deletes; raw_string UNIQUE gives
            // each chat one id.
            db.execSQL("CREATE TABLE jid (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_string TEXT UNIQUE NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every upgrade discards the data rather than migrating it; the tables are rebuilt
            // empty.
            resetTables(db);
        }

        /** Drops and recreates every table. */
        public void resetDatabase() {
            resetTables(getWritableDatabase());
        }

        private void resetTables(SQLiteDatabase db) {
            // Dropped first because onCreate uses plain CREATE TABLE, which fails on an existing
            // table.
            db.execSQL("DROP TABLE IF EXISTS ranking");
            db.execSQL("DROP TABLE IF EXISTS normalization");
            db.execSQL("DROP TABLE IF EXISTS jid");
            onCreate(db);
        }
    }

    /** The cached rows by chat and normalizations by type and event. */
    public static final class Cache {
        /**
         * Holds up to 500 chats' row arrays; past that the least recently used is evicted.
         */
        public final LruCache<Object, RankingRow[]> rows = new LruCache<>(500);
        /**
         * Keyed by "type:event", e.g. "1:4" for event 4 in group chats.
         */
        public final Map<String, NormalizationRow> normalizations = new ConcurrentHashMap<>();

        /** Updates the row in the chat's cached rows (chats not cached are read from the database when asked). */
        public void putRow(RankingRow row) {
            RankingRow[] cached = rows.get(row.jid);
            // A chat not in the cache is not added, since one row could not stand for its full
            // set; getRows reads that from the database later.
            if (cached != null) {
                // Writes into the cached array in place, so callers holding that array from
                // getRows see the new row.
                cached[row.event] = row;
            }
        }

        public void putNormalization(NormalizationRow row) {
            normalizations.put(row.type + ":" + row.event, row);
        }
    }

    /** The row ids of the chats in the jid table. */
    public final class JidStore {
        /** The chat's row id, given on first use; -1 for no chat. */
        public long getRowId(Object jid) {
            // Keyed by raw string, so every key of the same contact maps to one row id.
            String raw = rawOf(jid);
            if (raw == null) {
                return -1L;
            }
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // A found id is reused; only an unseen raw string is inserted.
            try (Cursor cursor = db.query("jid", new String[] {"_id"}, "raw_string = ?", new String[] {raw}, null, null, null)) {
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                }
            }
            ContentValues values = new ContentValues();
            values.put("raw_string", raw);
            // insert returns the new _id, or -1 when it fails, which callers read as no chat.
            return db.insert("jid", null, values);
        }
    }

    public final DbHelper dbHelper;
    public final Cache cache = new Cache();
    public final JidStore jidStore = new JidStore();
    /** Held while rows are read or written. */
    public final ReentrantLock rowLock = new ReentrantLock();
    /** Held while whole tables change (reset, merge). */
    public final ReentrantLock tableLock = new ReentrantLock();
    /** Whether the tables have been filled since the last reset. */
    public volatile boolean initialized;

    public RankingDb(DbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * One instance per process, built on first call over the database file ranking.db.
     */
    public static RankingDb getInstance() {
        if (instance == null) {
            synchronized (RankingDb.class) {
                if (instance == null) {
                    Context app = ((X.AppComponent) X.ApplicationComponent.current()).application;
                    instance = new RankingDb(new DbHelper(app, "ranking.db"));
                }
            }
        }
        return instance;
    }

    /**
     * Maps each accepted key to the jid table's raw string: a Jid directly, a Chat through its
     * contact's Jid, anything else by toString; null for no key or a chat without a Jid.
     */
    static String rawOf(Object jid) {
        if (jid instanceof X.Jid) {
            return ((X.Jid) jid).getRawString();
        }
        if (jid instanceof Chat) {
            X.ContactJid address = ((Chat) jid).getJid();
            return address != null ? address.getRawString() : null;
        }
        return jid == null ? null : jid.toString();
    }

    /** The normalization of event for chats of type (0 direct, 1 group), or null when none is kept. */
    public NormalizationRow getNormalization(int type, int event) {
        // The cache is checked without the lock; only a miss reads the database under rowLock.
        NormalizationRow cached = cache.normalizations.get(type + ":" + event);
        if (cached != null) {
            return cached;
        }
        rowLock.lock();
        try (Cursor cursor = dbHelper.getReadableDatabase().query("normalization",
                new String[] {"last_update", "decay1", "decay7", "decay28", "decay84"}, "type = ? AND event = ?",
                new String[] {String.valueOf(type), String.valueOf(event)}, null, null, null)) {
            if (cursor.moveToNext()) {
                // Only found rows are cached; a missing one returns null and is looked up again
                // next time.
                NormalizationRow row = new NormalizationRow(type, event, cursor.getLong(0), cursor.getDouble(1),
                        cursor.getDouble(2), cursor.getDouble(3), cursor.getDouble(4));
                cache.putNormalization(row);
                return row;
            }
            return null;
        } finally {
            rowLock.unlock();
        }
    }

    /** The chat's rows, indexed by event (null where the chat has no row). */
    public RankingRow[] getRows(Object jid) {
        // Cached by the key object as given, not by its raw string.
        RankingRow[] cached = cache.rows.get(jid);
        if (cached != null) {
            return cached;
        }
        RankingRow[] rows = new RankingRow[EVENT_COUNT];
        // getRowId inserts an unseen chat into the jid table, so even this read can write.
        long rowId = jidStore.getRowId(jid);
        if (rowId != -1L) {
            rowLock.lock();
            try (Cursor cursor = dbHelper.getReadableDatabase().query("ranking",
                    new String[] {"event", "last_update", "decay1", "decay7", "decay28", "decay84"}, "jid_row_id = ?",
                    new String[] {String.valueOf(rowId)}, null, null, null)) {
                while (cursor.moveToNext()) {
                    int event = cursor.getInt(0);
                    // Events outside 0..12 are skipped, having no slot in the 13-entry array.
                    if (event >= 0 && event < EVENT_COUNT) {
                        rows[event] = new RankingRow(jid, event, cursor.getLong(1), cursor.getDouble(2),
                                cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5));
                    }
                }
            } finally {
                rowLock.unlock();
            }
            // Cached even when no rows were found, so the chat is not queried again until evicted.
            cache.rows.put(jid, rows);
        }
        // With no row id the array is all null and not cached.
        return rows;
    }
}
