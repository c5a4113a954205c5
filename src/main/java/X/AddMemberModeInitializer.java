package X;

import android.app.Activity;

/** Reads, on first use, whether the picker adds members to an existing group (the boolean extra "add_member_mode" of the screen's intent). */
public class AddMemberModeInitializer implements kotlin.jvm.functions.Function0<Boolean> {
    private final Activity activity;

    public AddMemberModeInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke() {
        // A missing intent or a missing extra both read as false.
        return activity.getIntent() != null && activity.getIntent().getBooleanExtra("add_member_mode", false);
    }
}
