package X;

import android.app.Activity;

/** Reads, on first use, whether member suggestions are hidden (the boolean extra "hide_suggestions" of the screen's intent). */
public class SuggestionsHiddenInitializer implements kotlin.jvm.functions.Function0<Boolean> {
    private final Activity activity;

    public SuggestionsHiddenInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke() {
        // False when there is no intent or the extra is absent.
        return activity.getIntent() != null && activity.getIntent().getBooleanExtra("hide_suggestions", false);
    }
}
