/*
 * Runs when a theme restore ends: it closes the progress dialog only if it is still up, then
 * recreates the theme screen so the restored colours and wallpaper appear.
 */
package teltania.options.settings;

import android.app.ProgressDialog;

class MBThemesSettingsClosure8 implements Runnable{
    final MBThemesSettings themesSettings;
    final ProgressDialog progressDialog;

    MBThemesSettingsClosure8(final MBThemesSettings settings,final ProgressDialog pDialog) {
        themesSettings = settings;
        progressDialog = pDialog;
    }

    @Override
    public void run() {
        // The restore is done: the screen shows the theme.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        themesSettings.recreate();
    }

}
