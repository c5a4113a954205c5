package X;

import android.app.Activity;

/** Reads, on first use, whether the group's members see only part of the member list (the boolean extra "limited_visibility" of the screen's intent). */
public class LimitedVisibilityInitializer implements kotlin.jvm.functions.Function0<Boolean> {
    private final Activity activity;

    public LimitedVisibilityInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke() {
        // The intent is read at call time. A null intent and an absent extra both give false.
        return activity.getIntent() != null && activity.getIntent().getBooleanExtra("limited_visibility", false);
    }
}
