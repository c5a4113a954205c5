package X;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.lanvedor.metaai.summarization.SettingsChatPrivateProcessingActivity;

/**
 * Reacts to each change the user makes on the private-processing setting: the screen's result
 * becomes the new value, so the settings screen that opened it can update its summary.
 */
public class ToggleStateObserver implements Observer<Boolean> {
    /** The result extra holding whether private processing is now on. */
    public static final String EXTRA_ENABLED = "private_processing_enabled";

    public final SettingsChatPrivateProcessingActivity activity;

    public ToggleStateObserver(SettingsChatPrivateProcessingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean enabled) {
        // A null value leaves the screen's result as it was.
        if (enabled != null) {
            // Each change replaces the result, so the opening screen gets only the last value,
            // once this screen finishes.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_ENABLED, enabled.booleanValue()));
        }
    }
}
