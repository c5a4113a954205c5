package X;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's shared preferences file, where small app state (e.g. the AI home cache) is kept. */
public final class PrefsHelper {
    /**
     * A fixed name, so the file does not follow the package name as the "_preferences" files do.
     */
    public static final String FILE_NAME = "com.pelnerio_preferences";

    public final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        // The file is opened once, at construction.
        this.preferences = getSharedPreferences(context);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
