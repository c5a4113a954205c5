package app.payments.transactiondetails;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Keeps a weak reference to an activity, so a helper that outlives it does not leak it. */
public class ActivityHolder {
    private final WeakReference<Activity> activityRef;

    public ActivityHolder(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /** The activity, or null once it is gone or finishing. */
    public Activity getActivity() {
        Activity activity = activityRef.get();
        // A finishing activity counts as gone, so callers do not update a screen that is closing.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }
}
