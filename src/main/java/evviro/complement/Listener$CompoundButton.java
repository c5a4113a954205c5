package evviro.complement;

import android.app.Activity;
import android.widget.CompoundButton;

import evviro.WaResources;
import evviro.updater.UpdateHandler;

/** The switches of the evviro screens; flag 21 is "tell me about updates". */
public class Listener$CompoundButton implements CompoundButton.OnCheckedChangeListener {
    private final Activity activity;
    private final int flag;

    public Listener$CompoundButton(Activity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Every other flag is ignored.
        if (flag == 21) {
            // apply changes the in-memory value at once and writes to disk later, so the check
            // below already sees the new value.
            WaResources.getSharedPreferences().edit().putBoolean("walitex_notify_update_check", isChecked).apply();
            // Turning the switch off only stores the value.
            if (isChecked) {
                // Turned on: look for an update now.
                UpdateHandler.initService(activity);
            }
        }
    }
}
