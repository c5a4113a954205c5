package X;

import android.app.Activity;

/** Reads, on first use, whether the group is a community's group (the boolean extra "is_community" of the screen's intent). */
public class CommunityFlagInitializer implements kotlin.jvm.functions.Function0<Boolean> {
    private final Activity activity;

    public CommunityFlagInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke() {
        // A screen started without an intent, or without the extra, reads as false.
        return activity.getIntent() != null && activity.getIntent().getBooleanExtra("is_community", false);
    }
}
