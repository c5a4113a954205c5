/*
 * Opens the file selector on the themes folder, listing only .zip files; MBThemesSettingsClosure4
 * restores the one chosen.
 */
package teltania.options.settings;

import teltania.utils.FileSelector;
import android.view.View;

class MBThemesSettingsClosure3 implements View.OnClickListener {
    final MBThemesSettings themesSettings;

    MBThemesSettingsClosure3(final MBThemesSettings settings) {
        themesSettings = settings;
    }

    @Override
    public void onClick(final View p1) {
        // The restore row: a saved theme file.
        MBThemesSettings.themesDir(themesSettings).mkdirs();
        new FileSelector(themesSettings, MBThemesSettings.themesDir(themesSettings).getAbsolutePath(),
                new String[] {".zip"}, new MBThemesSettingsClosure4(themesSettings)).show();
    }
}
