package X;

import android.app.Activity;
import android.view.View;

/** Required view lookups. */
public final class ViewLookups {
    private ViewLookups() {
    }

    /** The view with id in the activity; fails when there is none. */
    public static View requireViewById(Activity activity, int id) {
        return androidx.core.app.ActivityCompat.requireViewById(activity, id);
    }
}
