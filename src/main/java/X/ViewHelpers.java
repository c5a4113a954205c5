package X;

import android.app.Activity;
import android.widget.TextView;

/** View lookups and injection steps of the program's activities. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The text view with id in the activity, or null. */
    public static TextView findTextView(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The node the activity base's shared helpers come from: the activity's own. */
    public static ServiceLocator baseDependencies(ActivityComponent component) {
        return component;
    }
}
