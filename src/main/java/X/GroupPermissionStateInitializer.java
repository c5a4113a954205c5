package X;

import android.app.Activity;

/**
 * Reads, on first use, whether the user may add members: the boolean extra "permission_allowed"
 * of the screen's intent, or null (unknown) when the intent has none.
 */
public class GroupPermissionStateInitializer implements kotlin.jvm.functions.Function0<GroupPermissionState> {
    private final Activity activity;

    public GroupPermissionStateInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public GroupPermissionState invoke() {
        android.content.Intent intent = activity.getIntent();
        // The hasExtra check keeps "unknown" (a null result) apart from an explicit false;
        // getBooleanExtra alone reads a missing extra as false.
        if (intent == null || !intent.hasExtra("permission_allowed")) {
            return null;
        }
        return new GroupPermissionState(intent.getBooleanExtra("permission_allowed", false));
    }
}
