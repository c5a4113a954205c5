package teltania.options.settings;

import android.view.View;

/**
 * Click listener with no state, so one instance could serve several views.
 */
class MBSettingsFragmentClosure3 implements View.OnClickListener {
    MBSettingsFragmentClosure3() {
        // Constructor sin campos que inicializar.
    }
    @Override
    public void onClick(View view) {
        // OK in the services dialog: close it; its dismiss listener refreshes the row.
        if (MBSettingsFragment.dialog != null) {
            MBSettingsFragment.dialog.dismiss();
        }
    }
}
