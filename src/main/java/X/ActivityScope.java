package X;

import android.app.Activity;

/** What one activity's dependency node hands the group screens: the activity's node and its analytics logger. */
public class ActivityScope {
    public final Activity activity;
    public final Provider<GroupAnalyticsLogger> analyticsLoggerProvider;

    public ActivityScope(Activity activity) {
        this.activity = activity;
        // One logger per scope; the provider always returns this same instance.
        GroupAnalyticsLogger logger = new GroupAnalyticsLogger();
        this.analyticsLoggerProvider = () -> logger;
    }
}
