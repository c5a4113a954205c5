/*
 * Answers the reset sheet: any action closes the sheet, clears every theme setting through
 * resetTheme and rebuilds the theme screen so the defaults show, while cancel does nothing.
 */
package teltania.options.settings;

import teltania.mbdialog.mbnewbottom.MBNewBottom;

class MBThemesSettingsClosure5 implements MBNewBottom.OnEventListener {
    final MBThemesSettings themesSettings;

    MBThemesSettingsClosure5(final MBThemesSettings settings) {
        themesSettings = settings;
    }

    @Override
    public void onCancelItemClick(final MBNewBottom sheet) {
        // Nothing is reset.
    }

    @Override
    public void onActionItemClick(final MBNewBottom sheet,final MBNewBottom.ActionItem actionItem,final int pos) {
        sheet.dismiss();
        MBThemesSettings.resetTheme();
        themesSettings.recreate();
    }
}
