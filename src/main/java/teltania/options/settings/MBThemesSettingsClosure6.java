package teltania.options.settings;

import android.os.AsyncTask;

/**
 * Background task for the settings activity; doInBackground always yields false, so onPostExecute
 * always receives false.
 */
class MBThemesSettingsClosure6 extends AsyncTask<String, Void, Boolean> {
	final MBThemesSettings themesSettings;

	MBThemesSettingsClosure6(final MBThemesSettings settings) {
		themesSettings = settings;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		// Boxed false, never null, so unboxing the result is harmless.
		return false;
	}

	@Override
	protected void onPostExecute(Boolean result) {
	}
}
