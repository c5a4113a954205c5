package X;

import android.content.SharedPreferences;

/** Preference edits and the logging around them. */
public class PrefEditorUtils {
    /**
     * apply() updates the in-memory value at once, writes to disk in the background and reports no
     * failure.
     */
    public static void putBooleanAndApply(SharedPreferences.Editor editor, String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public static SharedPreferences getSharedPreferences(PreferenceStore store) {
        // Hands out the store's own instance, so reads here see its edits.
        return store.preferences;
    }

    /** Logs the error message built in {@code message}. */
    public static void logError(StringBuilder message) {
        com.lanvedor.util.Log.e(message.toString());
    }
}
