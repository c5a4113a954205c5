package teltania.options.settings;

import android.app.Activity;
import android.view.View;

/**
 * Separate click listener bound to one Activity; it keeps that reference while the listener is
 * attached.
 */
class MBSettingsFragmentClosure6 implements View.OnClickListener {
    Activity activity;

    MBSettingsFragmentClosure6(Activity activity) {
        this.activity = activity;
        // Almacena una referencia a la Activity donde este OnClickListener es aplicado.
    }
    @Override
    public void onClick(View view) {
        // The language row.
        MBSettingsFragment.mbOpenLang(activity);
    }
}
