package common;

/** The chat wallpaper settings the wallpaper screens are injected with (one per app). */
public class WallpaperStore {
    /**
     * There is one instance per app, created by the injection graph.
     */
    public WallpaperStore() {
    }
}
