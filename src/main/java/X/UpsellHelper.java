package X;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Tracks the registration upsell screens: each screen attaches itself when shown, and the number
 * of times each was shown is kept in the app's preferences.
 */
public class UpsellHelper {
    /** Counts one showing of the activity's upsell. */
    public void attach(Activity activity) {
        SharedPreferences prefs = PrefsHelper.getSharedPreferences(activity);
        // One counter per activity class by simple name, so classes with the same simple name
        // share a counter.
        String key = "upsell_shown_" + activity.getClass().getSimpleName();
        // A missing key reads 0, so the first showing stores 1 and a third stores 3.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
