package X;

import android.content.SharedPreferences;

/** The calls' stored preferences, with the A/B flag store that decides how they are written. */
public class CallPrefs {
    public final SharedPreferences sharedPreferences;
    public final AbConfig config;

    public CallPrefs(SharedPreferences sharedPreferences, AbConfig config) {
        this.sharedPreferences = sharedPreferences;
        this.config = config;
    }

    /** Whether the return-to-call text has already been hidden for this call. */
    public boolean isReady() {
        // False until the flag is stored, so an empty store reads as not hidden.
        return sharedPreferences.getBoolean("hide_return_to_call_text_for_call", false);
    }

    /** An editor over the preferences of {@code prefs}. */
    public static SharedPreferences.Editor getPrefs(CallPrefs prefs) {
        // Changes take effect only after the caller applies or commits this editor.
        return prefs.sharedPreferences.edit();
    }
}
