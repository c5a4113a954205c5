package X;

import android.content.SharedPreferences;

/** Shared-preferences helpers for the preference stores. */
public final class PreferenceUtils {
    /**
     * No instances; only the static helpers are used.
     */
    private PreferenceUtils() {}

    /** The store's SharedPreferences (opened on first use). */
    public static SharedPreferences getPreferences(PreferencesStore store) {
        // The first call opens the file; later calls return that same instance.
        return store.get();
    }

    /** Writes one boolean and applies the edit asynchronously. */
    public static void putBooleanAndApply(SharedPreferences.Editor editor, String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }
}
