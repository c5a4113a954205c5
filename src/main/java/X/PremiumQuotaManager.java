package X;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the Meta AI model choice (base or premium) and whether the premium model's quota is used
 * up, in the app's preferences.
 */
public class PremiumQuotaManager {
    static final String PREFS = "meta_ai_premium";
    static final String KEY_PREMIUM_SELECTED = "premium_model_selected";
    /** Until when (ms since the epoch) the premium quota stays used up. */
    static final String KEY_QUOTA_EXCEEDED_UNTIL = "premium_quota_exceeded_until";

    private final SharedPreferences preferences;
    private final Clock clock;

    public PremiumQuotaManager(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.clock = Clock.getInstance();
    }

    /** Whether the premium quota is used up now. */
    public boolean isQuotaExceeded() {
        // Strictly before: with 1000 stored, 999 is still used up and 1000 is not. Nothing stored
        // reads 0, so never used up.
        return clock.currentTimeMillis() < preferences.getLong(KEY_QUOTA_EXCEEDED_UNTIL, 0L);
    }

    public boolean isPremiumSelected() {
        // Base until the user picks premium.
        return preferences.getBoolean(KEY_PREMIUM_SELECTED, false);
    }

    public void setPremiumSelected(boolean premium) {
        // Applied at once in memory and written in the background.
        preferences.edit().putBoolean(KEY_PREMIUM_SELECTED, premium).apply();
    }
}
