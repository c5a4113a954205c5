/*
 * Process-wide holder of the app's preferences file, named after the package plus _preferences. It
 * is created lazily, on the first getInstance call, from the application component's context.
 */
package app.payments.transactiondetails;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's main preferences file; one for the app. */
public final class SharedPrefs {
    private static volatile SharedPrefs instance;

    public final SharedPreferences prefs;

    public SharedPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SharedPrefs getInstance() {
        if (instance == null) {
            // The volatile field plus the second check under the lock make sure only one instance
            // is built when threads race.
            synchronized (SharedPrefs.class) {
                if (instance == null) {
                    Context app = ((X.AppComponent) X.ApplicationComponent.current()).application;
                    instance = new SharedPrefs(app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }
}
