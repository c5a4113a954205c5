package teltania.options.settings;

import android.view.View;

/**
 * Click listener that keeps the fragment that created it, so the click can reach that instance.
 */
class MBSettingsFragmentClosure implements View.OnClickListener {
    MBSettingsFragment settingsFragment;

    MBSettingsFragmentClosure(MBSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
        // 'settingsFragment' es la instancia de MBSettingsFragment que crea este listener.
    }

    @Override
    public void onClick(View view) {
        // Este método es llamado cuando se hace clic en la vista a la que este listener está adjunto.
    }
}
