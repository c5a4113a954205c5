package common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Makes the drawable of a chat wallpaper. */
public final class WallpaperDrawableFactory {
    private WallpaperDrawableFactory() {
    }

    /** The default wallpaper's drawable (from the repository; the app's default when there is none). */
    public static Drawable createDrawable(Context context, Resources resources, X.WamoUiComponentProvider components, X.AbConfig abConfig,
            WallpaperRepository repository) {
        // With no repository, the app's default wallpaper is used, which is the same resource the
        // repository holds.
        int res = repository != null ? repository.defaultWallpaperRes : com.pelnerio.R.drawable.default_wallpaper;
        // Passing the context's theme lets theme attributes inside the drawable resolve.
        return resources.getDrawable(res, context.getTheme());
    }
}
