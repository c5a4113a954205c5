/*
 * Mirrors each observed private-processing value onto the settings screen's switch, which it reads
 * through the activity's toggle item each time a value arrives.
 */
package X;

import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.lanvedor.metaai.summarization.SettingsChatPrivateProcessingActivity;

/** Keeps the private-processing screen's switch showing the setting's current value. */
public class ProcessingStateObserver implements Observer<Boolean> {
    public final SettingsChatPrivateProcessingActivity activity;

    public ProcessingStateObserver(SettingsChatPrivateProcessingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean enabled) {
        CompoundButton toggle = activity.toggleItem != null ? activity.toggleItem.toggleSwitch : null;
        // A null value counts as off, so the switch is unchecked instead of failing on unboxing.
        boolean checked = enabled != null && enabled;
        // A missing item or switch drops the value, and a matching state is left alone.
        if (toggle != null && toggle.isChecked() != checked) {
            toggle.setChecked(checked);
        }
    }
}
