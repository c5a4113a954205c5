package teltania.options.settings;

import android.view.View;

import teltania.options.conversation.popup.MBEdittext;

/**
 * Click listener holding both the settings activity and the MBEdittext it reads from.
 */
class MBThemesSettingsClosure2 implements View.OnClickListener {
	final MBThemesSettings themesSettings;
	final MBEdittext mbEdittext;
	MBThemesSettingsClosure2(final MBThemesSettings settings, final MBEdittext edittext) {
		themesSettings = settings;
		mbEdittext = edittext;
	}
	
	@Override
	public void onClick(final View p1) {
	}
}
