package X;

import android.app.Activity;

/** Reads, on first use, whether the number of selectable contacts is limited (the boolean extra "limit_contacts" of the screen's intent). */
public class ContactLimitFlagInitializer implements kotlin.jvm.functions.Function0<Boolean> {
    private final Activity activity;

    public ContactLimitFlagInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke() {
        // A missing intent and a missing extra both read as not limited.
        return activity.getIntent() != null && activity.getIntent().getBooleanExtra("limit_contacts", false);
    }
}
