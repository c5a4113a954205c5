package X;

import android.app.Activity;

/** Reads, on first use, whether the screen was given the user's add-member permission (the boolean extra "has_permission_state" of the screen's intent). */
public class PermissionStateInitializer implements kotlin.jvm.functions.Function0<Boolean> {
    private final Activity activity;

    public PermissionStateInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke() {
        // A missing intent or extra reads as false, so the permission must be passed explicitly.
        return activity.getIntent() != null && activity.getIntent().getBooleanExtra("has_permission_state", false);
    }
}
