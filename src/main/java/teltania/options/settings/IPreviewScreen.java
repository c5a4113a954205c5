/*
 * Contract for a settings screen that builds and refreshes a preview when preferences change;
 * mHandler is one static constant shared by every implementer.
 */
package teltania.options.settings;

import android.content.SharedPreferences;
import android.os.Handler;

public interface IPreviewScreen extends SharedPreferences.OnSharedPreferenceChangeListener {

    Handler mHandler = new Handler();

    void initPreview();

    @Override
    void onSharedPreferenceChanged(SharedPreferences prefs, String key);

    void updatePreview();
}
