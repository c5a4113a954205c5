package app.payments.transactiondetails;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The status ads' stored settings: the display policy (view_slot, view_media, view_slot_total,
 * view_media_total, buffer_size), when it was last fetched, and what was seen since the last ad.
 */
public class AdStore {
    private static volatile AdStore instance;

    public final AppContext appContext;

    public AdStore(AppContext appContext) {
        this.appContext = appContext;
    }

    public static AdStore getInstance() {
        if (instance == null) {
            synchronized (AdStore.class) {
                if (instance == null) {
                    instance = new AdStore(AppContext.instance);
                }
            }
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        // Looked up on each call; the platform keeps one SharedPreferences object per file name,
        // so every call gets the same one.
        return appContext.context.getSharedPreferences("status_ad_prefs", Context.MODE_PRIVATE);
    }
}
