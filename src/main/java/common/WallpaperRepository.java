package common;

/** The chat wallpapers the app has: the default one is a drawable resource of the app. */
public class WallpaperRepository {
    /** The default chat wallpaper. */
    public final int defaultWallpaperRes = com.pelnerio.R.drawable.default_wallpaper;

    /**
     * Every instance holds the same default resource.
     */
    public WallpaperRepository() {
    }
}
