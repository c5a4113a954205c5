/*
 * Handles a tap on the profile row by opening a text dialog prefilled with the saved profile name.
 * On OK it stores the trimmed text under mb_profile_name and asks the fragment to redraw its
 * profile row.
 */
package teltania.options.settings;

import teltania.options.conversation.popup.MBEdittext;
import android.preference.PreferenceManager;
import android.view.View;

class MBSettingsFragmentClosure implements View.OnClickListener {
    MBSettingsFragment settingsFragment;

    MBSettingsFragmentClosure(MBSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
        // 'settingsFragment' es la instancia de MBSettingsFragment que crea este listener.
    }
    @Override
    public void onClick(View view) {
        // The profile row: edit the name the mod shows, then show it.
        MBEdittext edit = new MBEdittext(view.getContext());
        edit.setTitle(view.getContext().getString(com.pelnerio.R.string.mb_profile_default));
        edit.setMessage(null);
        edit.setTextEditText(PreferenceManager.getDefaultSharedPreferences(view.getContext()).getString("mb_profile_name", ""));
        edit.setPositiveButtonClickListener(v -> {
            // Trimmed, so a name of only spaces saves as empty and mb_profile then shows the
            // default text.
            PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit()
                    .putString("mb_profile_name", edit.getTextEditText().trim()).apply();
            settingsFragment.mb_profile();
            edit.dismiss();
        });
        edit.show();
    }
}
