package shared;

import android.app.Activity;

/** Installs the passkey settings screen's injection: its hook runs once a context is available. */
public final class PasskeysContextListeners {
    private PasskeysContextListeners() {
    }

    public static void install(Activity activity, int id) {
        // The id picks which screen's hook the initializer runs.
        X.ActivityInitializer.install(activity, id);
    }
}
