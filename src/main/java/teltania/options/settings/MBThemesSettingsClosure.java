/*
 * Listener for the theme reset row: it shows a bottom sheet with a warning and one Reset action.
 * MBThemesSettingsClosure5 receives the choice, clearing the theme and rebuilding the screen,
 * while cancel keeps everything.
 */
package teltania.options.settings;

import teltania.mbdialog.mbnewbottom.MBNewBottom;
import android.view.View;

class MBThemesSettingsClosure implements View.OnClickListener {
    final MBThemesSettings themesSettings;

    MBThemesSettingsClosure(final MBThemesSettings settings) {
        themesSettings = settings;
    }

    @Override
    public void onClick(final View p1) {
        // The reset row: asks first.
        MBNewBottom sheet = new MBNewBottom(themesSettings);
        sheet.setTitle("Reset the theme");
        sheet.setMessage("Every colour goes back to its default.");
        sheet.addAction("Reset", true);
        sheet.setEventListener(new MBThemesSettingsClosure5(themesSettings));
        sheet.show();
    }

}
