package X;

import android.content.SharedPreferences;

/** The app's stored preferences that a download job reads. */
public class Preferences {
    public final SharedPreferences sharedPreferences;

    /**
     * Kept as given; which file it is depends on the caller.
     */
    public Preferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
