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
        // Este método se llama cuando se hace clic en la vista que tiene este listener adjunto.
    }
}
