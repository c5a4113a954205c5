package X;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/** Small platform helpers: new JSON objects and the app's default preferences editor. */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static JSONObject newJsonObject() {
        return new JSONObject();
    }

    /** An editor of the app's default shared preferences. */
    public static SharedPreferences.Editor editPreferences(Context context) {
        // This is the file of the default preferences. The editor writes nothing until the caller
        // applies or commits it.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit();
    }
}
