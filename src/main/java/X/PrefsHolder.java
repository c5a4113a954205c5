/*
 * Opens the private "ai_home_prefs" file once, when the holder is built, and keeps it in prefs.
 */
package X;

import android.content.Context;
import android.content.SharedPreferences;

/** The AI home's preferences. */
public class PrefsHolder {
    public final SharedPreferences prefs;

    public PrefsHolder(Context context) {
        this.prefs = context.getSharedPreferences("ai_home_prefs", Context.MODE_PRIVATE);
    }
}
