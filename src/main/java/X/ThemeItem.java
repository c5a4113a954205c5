package X;

/** One theme of the theme picker: the theme, the wallpaper it is shown with, and whether it is in use. */
public class ThemeItem {
    public final ThemeInfo themeInfo;
    public final ThemeWallpaper wallpaper;
    public final boolean isSelected;

    public ThemeItem(ThemeInfo themeInfo, ThemeWallpaper wallpaper, boolean isSelected) {
        this.themeInfo = themeInfo;
        this.wallpaper = wallpaper;
        this.isSelected = isSelected;
    }

    public String getId() {
        // The item's id is its theme's id, so two items for one theme share an id.
        return themeInfo.id;
    }
}
