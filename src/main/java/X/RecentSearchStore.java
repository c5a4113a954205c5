package X;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The status tab's recent searches, newest first, kept as a JSON list in the app's preferences.
 * Writers hold {@link #lock}'s write lock around a read and a write; the work runs on {@link #dispatcher}.
 */
public class RecentSearchStore {
    public static final String KEY_RECENT_SEARCHES = "status_recent_searches";

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final AbConfig abProps;
    public final CoroutineContext dispatcher = Dispatchers.getIO();
    private final SharedPreferences preferences;

    public RecentSearchStore(Context context, AbConfig abProps) {
        this.preferences = PrefsHelper.getSharedPreferences(context);
        this.abProps = abProps;
    }

    /** The stored records, newest first; an unreadable list reads as empty. */
    public static List<SearchRecord> readRecords(RecentSearchStore store) {
        List<SearchRecord> records = new ArrayList<>();
        // A null value means nothing has been stored yet, which gives an empty list rather than an
        // error.
        String stored = store.preferences.getString(KEY_RECENT_SEARCHES, null);
        if (stored == null) {
            return records;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                SearchRecord record = SearchRecord.fromJson(array.getJSONObject(i));
                // Entries for which fromJson gives null are skipped one by one; the others still
                // load.
                if (record != null) {
                    records.add(record);
                }
            }
        } catch (JSONException e) {
            android.util.Log.w("RecentSearchStore", "dropping unreadable recent searches", e);
            // A malformed array drops every record, including those already read, so a partial
            // list is never returned.
            records.clear();
        }
        return records;
    }

    /** Replaces the stored records with records, in order. */
    public static Unit writeRecords(RecentSearchStore store, List<?> records) {
        JSONArray array = new JSONArray();
        try {
            for (Object record : records) {
                // A record that fails toJson aborts the whole write before anything is stored, so
                // the previous list stays.
                array.put(((SearchRecord) record).toJson());
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Cannot store recent search", e);
        }
        // commit() writes before returning, so this blocks; the list is replaced whole, never
        // merged.
        store.preferences.edit().putString(KEY_RECENT_SEARCHES, array.toString()).commit();
        return Unit.INSTANCE;
    }
}
