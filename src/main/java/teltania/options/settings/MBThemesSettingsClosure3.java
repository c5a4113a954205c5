package teltania.options.settings;

import android.view.View;

/**
 * Click listener tied to one MBThemesSettings instance.
 */
class MBThemesSettingsClosure3 implements View.OnClickListener {
	final MBThemesSettings themesSettings;

	MBThemesSettingsClosure3(final MBThemesSettings settings) {
		themesSettings = settings;
	}
	
	@Override
	public void onClick(final View p1) {
	}
}
