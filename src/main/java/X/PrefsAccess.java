package X;

import android.content.SharedPreferences;

/** The app's preferences behind a lazy. */
public final class PrefsAccess {
    private PrefsAccess() {
    }

    public static SharedPreferences getPrefs(LazyProvider prefs) {
        // Anything other than SharedPreferences from the lazy makes this cast throw
        // ClassCastException.
        return (SharedPreferences) prefs.get();
    }
}
