package X;

import android.app.Activity;
import android.content.Intent;

/** Starts activities from an activity. */
public class ActivityLauncher {
    public void launch(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /** Starts the activity from any context (a new task when the context is no activity). */
    public static void start(android.content.Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK
            // throws. The flag is added to the caller's intent itself.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
