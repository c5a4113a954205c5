package common;

import android.app.Activity;
import android.widget.Toast;

/** Shows a short toast over an activity. */
public final class ViewToastHelper {
    private ViewToastHelper() {
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    public static void show(Activity activity, X.DisplayConfig services, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
