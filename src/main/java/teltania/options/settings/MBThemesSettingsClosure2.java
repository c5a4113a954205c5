/*
 * Handles OK in the save-theme name dialog: trims the typed name and saves a zip that includes
 * chat colours, status colours and the wallpaper.
 */
package teltania.options.settings;

import android.view.View;

import teltania.options.conversation.popup.MBEdittext;

class MBThemesSettingsClosure2 implements View.OnClickListener {
    final MBThemesSettings themesSettings;
    final MBEdittext mbEdittext;
    MBThemesSettingsClosure2(final MBThemesSettings settings, final MBEdittext edittext) {
        themesSettings = settings;
        mbEdittext = edittext;
    }

    @Override
    public void onClick(final View p1) {
        // OK in the name dialog: the theme is saved under that name, with everything.
        String name = mbEdittext.getTextEditText().trim();
        // A blank name leaves the dialog open and saves nothing.
        if (name.isEmpty()) {
            return;
        }
        MBThemesSettings.saveThemeAndBackground(themesSettings, name, true, true, true);
        mbEdittext.dismiss();
    }
}
