package teltania.options.settings;

import teltania.views.colors.Colors;
import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Runs when the dialog it is attached to becomes visible; it holds no state.
 */
class MBSettingsFragmentClosure4 implements DialogInterface.OnShowListener {

    MBSettingsFragmentClosure4() {
        // Constructor sin campos que inicializar.
    }
    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The services dialog takes the theme's dialog colour once it is up.
        Dialog shown = (Dialog) dialogInterface;
        if (shown.getWindow() != null) {
            shown.getWindow().getDecorView().setBackgroundColor(Colors.DialogBG());
        }
    }
}
