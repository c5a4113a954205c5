package X;

import android.content.Context;
import android.content.res.Configuration;

/** Where the chat wallpaper's features apply: its dimming is offered in the dark theme only. */
public final class WallpaperFeatures {
    private WallpaperFeatures() {
    }

    /** Whether the wallpaper's dimming applies: the context shows the dark theme. */
    public static boolean isEnabled(Context context) {
        // uiMode packs several fields; masking keeps the night bits only, so NIGHT_NO and
        // NIGHT_UNDEFINED both give false.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
