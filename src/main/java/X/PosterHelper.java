package X;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers whether the user has confirmed the audience of a first status post. */
public class PosterHelper {
    /**
     * Renaming this key loses every stored confirmation, and users would be asked again.
     */
    public static final String KEY_FIRST_STATUS_CONFIRMED = "first_status_confirmed";

    private final SharedPreferences preferences;

    public PosterHelper(Context context) {
        this.preferences = PrefsHelper.getSharedPreferences(context);
    }

    /** True once the first-status confirmation has been accepted. */
    public boolean isFirstStatusConfirmed() {
        return preferences.getBoolean(KEY_FIRST_STATUS_CONFIRMED, false);
    }

    /** Records that the first-status confirmation was accepted. */
    public void setFirstStatusConfirmed() {
        // apply writes to disk asynchronously; reads in this process see true at once.
        preferences.edit().putBoolean(KEY_FIRST_STATUS_CONFIRMED, true).apply();
    }
}
