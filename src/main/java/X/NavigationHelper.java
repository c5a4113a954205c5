package X;

import android.content.Context;
import android.content.Intent;

/** Opens the app's screens by their class, from any context. */
public class NavigationHelper {
    /** Starts the screen of class activity. */
    public void open(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
