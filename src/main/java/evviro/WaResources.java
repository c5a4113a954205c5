package evviro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Looks up the mod's resources by name (they are added to the app without generated ids) and its
 * preferences.
 */
public final class WaResources {
    /** The application context, recorded by the first lookup or by the mod's screens. */
    private static Context appContext;

    private WaResources() {
    }

    /** Records the application context that the preference lookups use. */
    public static void init(Context context) {
        // The first non-null context wins; later calls change nothing. The application context is
        // preferred so no activity is kept alive.
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** The id of the resource of the given name and type ("layout", "id", "string", ...), or 0. */
    public static int getResInt(Context context, String name, String type) {
        init(context);
        // Returns 0 when no resource of that name and type is in the app's package.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** The text of the string resource of the given name. */
    public static String getResString(Context context, String name, String type) {
        // An unknown name gives id 0, and getString(0) throws Resources.NotFoundException.
        return context.getString(getResInt(context, name, type));
    }

    /** The mod's preferences (the app's default preferences file). */
    public static SharedPreferences getSharedPreferences() {
        if (appContext == null) {
            // Fails loudly, rather than with a null context, if nothing has called init or a
            // lookup yet.
            throw new IllegalStateException("WaResources used before any context was recorded");
        }
        // This file name is the one the framework's default preferences use, so the mod and the
        // app read the same file.
        return appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** A boolean preference. */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    /** A dialog builder for the given screen. */
    public static AlertDialog.Builder getAlertDialog(Context context) {
        init(context);
        // Records the screen's context on first use, so preference lookups can work after this.
        return new AlertDialog.Builder(context);
    }
}
