package X;

import android.content.Context;
import android.content.SharedPreferences;

/** One named file of the app's shared preferences, opened on first use. */
public class PreferencesStore {
    private final Context context;
    private final String name;
    private SharedPreferences preferences;

    public PreferencesStore(Context context, String name) {
        // The application context lives as long as the process, so no activity is held; the given
        // context is used when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
    }

    /** The preferences of this store. */
    public synchronized SharedPreferences get() {
        // Checked under the lock, so threads calling at once all get one instance.
        if (preferences == null) {
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /** The preferences of store. */
    public static SharedPreferences getSharedPreferences(PreferencesStore store) {
        return store.get();
    }
}
