/*
 * Copies a picked image file into the theme wallpaper path off the main thread. On success it sets
 * custom_wall and reloads the preview and colours; on failure it shows a toast.
 */
package teltania.options.settings;

import java.io.File;
import android.widget.Toast;
import android.preference.PreferenceManager;
import android.os.AsyncTask;

class MBThemesSettingsClosure6 extends AsyncTask<String, Void, Boolean> {
    final MBThemesSettings themesSettings;

    MBThemesSettingsClosure6(final MBThemesSettings settings) {
        themesSettings = settings;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Copies the chosen image to the theme's wallpaper.
        return MBThemesSettings.access$200(themesSettings, new File(params[0]), new File(MBThemesSettings.homeBK_path));
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // access$200 is true only when the copy exists with the source's length.
        if (result) {
            PreferenceManager.getDefaultSharedPreferences(themesSettings).edit().putBoolean("custom_wall", true).apply();
            themesSettings.MBLoadYRest();
        } else {
            Toast.makeText(themesSettings, "The image could not be copied", Toast.LENGTH_SHORT).show();
        }
    }
}
