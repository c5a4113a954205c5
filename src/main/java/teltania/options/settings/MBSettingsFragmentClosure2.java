package teltania.options.settings;

import android.view.View;

/**
 * Click listener holding its creating fragment, like MBSettingsFragmentClosure but a separate
 * handler.
 */
class MBSettingsFragmentClosure2 implements View.OnClickListener {
    MBSettingsFragment settingsFragment;

    MBSettingsFragmentClosure2(MBSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
        // 'settingsFragment' es la instancia de MBSettingsFragment que crea este listener.
    }
    @Override
    public void onClick(View view) {
        // The About row.
        settingsFragment.showInfoApp();
    }
}
