/*
 * Opens the calling banner's private SharedPreferences file through the stored context. Both
 * helpers are static and take the instance.
 */
package X;

import android.content.Context;
import android.content.SharedPreferences;

/** The calling banner's preferences (which call's banner entry was animated last). */
public class AnimateBannerPreferences {
    public static final String FILE = "minimized_call_banner_prefs";

    public final Context context;

    public AnimateBannerPreferences(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(AnimateBannerPreferences preferences) {
        return preferences.context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Each call makes a new Editor, and its changes persist only after apply or commit.
     */
    public static SharedPreferences.Editor getEditor(AnimateBannerPreferences preferences) {
        return getPreferences(preferences).edit();
    }
}
