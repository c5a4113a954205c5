package X;

import android.app.Activity;
import android.content.Intent;

/** Hands a finished survey's result back to the screen that started it, and closes that screen. */
public final class SurveyResultListener {
    public final Activity activity;

    public SurveyResultListener(Activity activity) {
        this.activity = activity;
    }

    /** The survey ended: completed with its result, or cancelled (null). */
    public void onResult(String result) {
        if (result != null) {
            // A completed survey returns RESULT_OK with its text under the extra "survey_result".
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("survey_result", result));
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        // The screen closes either way, after its result is set.
        activity.finish();
    }
}
