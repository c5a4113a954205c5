package teltania.options.settings;

import android.view.View;

/**
 * Click listener that keeps the MBThemesSettings instance it was built for.
 */
class MBThemesSettingsClosure implements View.OnClickListener {
	final MBThemesSettings themesSettings;

	MBThemesSettingsClosure(final MBThemesSettings settings) {
		themesSettings = settings;
	}
	
	@Override
	public void onClick(final View p1) {
	}

}
