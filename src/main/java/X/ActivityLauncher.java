package X;

import android.app.Activity;
import android.content.Intent;

/** Starts activities from an activity. */
public class ActivityLauncher {
    public void launch(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
