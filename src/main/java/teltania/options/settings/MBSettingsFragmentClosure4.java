package teltania.options.settings;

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
        // Este método se llama cuando el Dialog asociado se muestra.
    }
}
