package X;

import android.content.Context;
import android.content.SharedPreferences;

/** The settings of the broadcast capping banner (whether the user dismissed it this cycle). */
public class CappingBannerPreferences {
    public final SharedPreferences preferences;

    public CappingBannerPreferences(ContextHolder context) {
        // Private to the app; the file name capping_banner must stay the same to keep stored
        // values.
        this.preferences = context.context.getSharedPreferences("capping_banner", Context.MODE_PRIVATE);
    }
}
