package X;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's push name (the name shown to contacts), kept in the app's preferences. */
public class PushNameStore {
    public static final String KEY = "push_name";
    private final SharedPreferences preferences;

    public PushNameStore(Context context) {
        this.preferences = PrefsHelper.getSharedPreferences(context);
    }

    /** The push name, or "" when none is set. */
    public String getPushName() {
        return preferences.getString(KEY, "");
    }

    public void setPushName(String name) {
        // apply writes to disk in the background, but later reads through these preferences
        // already see the new name.
        preferences.edit().putString(KEY, name).apply();
    }
}
