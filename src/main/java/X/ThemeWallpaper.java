package X;

import android.graphics.drawable.Drawable;

/** The wallpaper a chat theme is shown with: "DEFAULT" is the app's doodle; others carry their drawable. */
public class ThemeWallpaper {
    /**
     * ThemeClickListener selects by this id alone; opacity and drawable play no part in the
     * choice.
     */
    public final String wallpaperId;
    /** The wallpaper's dimming in percent, or null when none was chosen. */
    public final Integer opacity;
    public final Drawable drawable;

    public ThemeWallpaper(String wallpaperId, Integer opacity, Drawable drawable) {
        this.wallpaperId = wallpaperId;
        this.opacity = opacity;
        this.drawable = drawable;
    }
}
