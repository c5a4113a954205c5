package X;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's private-processing choice (whether AI features may process chats in the
 * private-processing environment) in the app's preferences.
 */
public class PrivateProcessingManager {
    static final String PREFS = "private_processing";
    static final String KEY_ENABLED = "private_processing_enabled";

    private final SharedPreferences preferences;

    public PrivateProcessingManager(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        // Off until the user turns it on: nothing stored reads false.
        return preferences.getBoolean(KEY_ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        // Applied at once in memory and written in the background.
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
