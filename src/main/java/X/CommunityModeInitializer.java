package X;

import android.app.Activity;

/** Reads, on first use, whether the picker adds members to a community (the boolean extra "community_mode" of the screen's intent). */
public class CommunityModeInitializer implements kotlin.jvm.functions.Function0<Boolean> {
    private final Activity activity;

    public CommunityModeInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke() {
        // False when the activity has no intent or the intent lacks the extra.
        return activity.getIntent() != null && activity.getIntent().getBooleanExtra("community_mode", false);
    }
}
