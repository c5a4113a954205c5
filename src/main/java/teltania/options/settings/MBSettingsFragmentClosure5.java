package teltania.options.settings;

import android.app.Activity;
import android.view.View;

/**
 * Click listener bound to one Activity; it holds that reference for as long as the view keeps the
 * listener.
 */
class MBSettingsFragmentClosure5 implements View.OnClickListener {
    Activity activity;

    MBSettingsFragmentClosure5(Activity activity) {
        this.activity = activity;
        // Almacena una referencia a la Activity donde este OnClickListener es aplicado.
    }
    @Override
    public void onClick(View view) {
        // The services row.
        MBSettingsFragment.showServiceControlDialog(activity);
    }
}
