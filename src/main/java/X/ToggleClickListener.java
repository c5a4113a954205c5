package X;

import android.view.View;

import com.lanvedor.interopui.setting.InteropReachNotificationSettingsActivity;

/**
 * The reach setting's toggle (index 30 over the settings screen): a tap on the switch or its row
 * flips the setting and saves it with the current selection.
 */
public class ToggleClickListener implements View.OnClickListener {
    public final InteropReachNotificationSettingsActivity activity;
    public final int index;

    public ToggleClickListener(InteropReachNotificationSettingsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        boolean enabled;
        if (activity.reachSwitch == null) {
            // With no switch, the stored value is flipped instead; an unset value counts as on, so
            // the first tap turns it off.
            enabled = !CursorUtils.getPreferences(activity).getBoolean(IntegratorManager.KEY_ENABLED, true);
        } else {
            // The switch flips itself when tapped; a tap on the row flips it here.
            if (view != activity.reachSwitch) {
                activity.reachSwitch.setChecked(!activity.reachSwitch.isChecked());
            }
            // Read after any flip, so the saved value matches what the switch shows.
            enabled = activity.reachSwitch.isChecked();
        }
        InteropReachViewModel viewModel = (InteropReachViewModel) activity.viewModel$delegate.getValue();
        // Saved with the current rows, so the selection is stored together with the new value.
        InteropNotifOptInViewModel.saveSettings(activity, viewModel, viewModel.currentRows(), enabled);
    }
}
