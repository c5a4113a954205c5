/*
 * Opens the app's private preferences file, named after the package plus "_preferences", through
 * the context that the given ContextHolder carries.
 */
package X;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's main preferences. */
public class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(ContextHolder context) {
        this.preferences = context.context.getSharedPreferences(context.context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
