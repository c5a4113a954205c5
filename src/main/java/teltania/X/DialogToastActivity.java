package teltania.X;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import X.BaseActivity;

/**
 * The base of the mod's settings activities: it follows the mod's preferences while the screen
 * exists and hands each changed key to {@link #onPreferenceChanged(String)}.
 */
public class DialogToastActivity extends BaseActivity {
    /**
     * Null before onPostCreate and after onDestroy.
     */
    private SharedPreferences preferences;

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly; an inline lambda could
     * be collected and stop firing.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener =
            (sharedPreferences, key) -> onPreferenceChanged(key);

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Registered here rather than in onCreate, which the subclasses replace.
        if (preferences == null) {
            // Same file name as the platform's default preferences: the package name plus
            // "_preferences".
            preferences = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
            preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check makes onDestroy without a prior registration, or a second onDestroy, do
        // nothing.
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
            preferences = null;
        }
        super.onDestroy();
    }

    /** Called with the key of each preference that changes while this screen exists. */
    protected void onPreferenceChanged(String key) {
    }
}
