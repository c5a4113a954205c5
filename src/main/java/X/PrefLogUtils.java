package X;

import android.content.SharedPreferences;

/** Preference edits and the logging around them. */
public class PrefLogUtils {
    /** Logs {@code prefix} followed by {@code value}, built in {@code builder}. */
    public static void logInfo(Object value, String prefix, StringBuilder builder) {
        // Appends to the caller's builder, so text already in it is logged first and stays there
        // afterwards.
        com.lanvedor.util.Log.i(builder.append(prefix).append(value).toString());
    }

    public static SharedPreferences.Editor editPreferences(SharedPreferences preferences) {
        return preferences.edit();
    }

    public static PreferenceStore getPreferenceStore(Provider<?> provider) {
        // Anything other than a PreferenceStore from the provider makes this cast throw
        // ClassCastException.
        return (PreferenceStore) provider.get();
    }

    public static void putLongAndApply(SharedPreferences.Editor editor, String key, long value) {
        // Applied at once in memory, with no write failure reported.
        editor.putLong(key, value).apply();
    }
}
