package shared;

import android.app.Activity;

/** Installs a settings screen's injection: its hook runs once a context is available. */
public final class ContextListeners {
    private ContextListeners() {
    }

    public static void install(Activity activity, int id) {
        // The id picks which screen's hook the initializer runs.
        X.ActivityInitializer.install(activity, id);
    }
}
