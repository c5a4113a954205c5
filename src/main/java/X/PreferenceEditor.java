package X;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared preferences (service 34006), handed out for reading and editing. */
public class PreferenceEditor {
    public final SharedPreferences preferences;

    public PreferenceEditor(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public PreferenceEditor(Context context) {
        // This name in private mode is the file that PreferenceManager's default preferences use,
        // so both see the same keys.
        this(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    /** An editor of the preferences. */
    public static SharedPreferences.Editor edit(PreferenceEditor editor) {
        // Each call gives a new editor; its changes show only once applied or committed.
        return editor.preferences.edit();
    }
}
