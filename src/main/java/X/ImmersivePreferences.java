package X;

import android.content.Context;
import android.content.SharedPreferences;

/** The AI discovery feed's saved settings: the review banner last shown for each bot. */
public class ImmersivePreferences {
    public final SharedPreferences sharedPreferences;

    public ImmersivePreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences("ai_immersive_prefs", Context.MODE_PRIVATE);
    }

    /** The text of the review banner last shown for the bot, or null. */
    public String getPreviousReviewBanner(String botId) {
        // The key is "review_banner_" plus the bot id, so a null botId reads "review_banner_null".
        // Null comes back when nothing was saved.
        return sharedPreferences.getString("review_banner_" + botId, null);
    }
}
