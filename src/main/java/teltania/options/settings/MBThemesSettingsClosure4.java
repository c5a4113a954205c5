/*
 * Receives the chosen theme file, shows a progress dialog and starts the restore;
 * MBThemesSettingsClosure8 closes the dialog and rebuilds the screen when the restore task ends.
 */
package teltania.options.settings;

import android.app.ProgressDialog;
import teltania.utils.FileSelector;

class MBThemesSettingsClosure4 implements FileSelector.OnSelectListener {
    final MBThemesSettings themesSettings;

    MBThemesSettingsClosure4(final MBThemesSettings settings) {
        themesSettings = settings;
    }

    @Override
    public void onSelect(String path) {
        ProgressDialog progress = ProgressDialog.show(themesSettings, null, "Restoring the theme…");
        MBThemesSettings.restoreTheme(themesSettings, path, new MBThemesSettingsClosure8(themesSettings, progress));
    }
}
