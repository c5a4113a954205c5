package X;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;

import com.pelnerio.R;

import java.util.Arrays;
import java.util.List;

/**
 * The chat themes the app offers (its default look and the colour themes of its resources) and
 * the theme and wallpaper in use, kept in the app's preferences. The wallpapers are the default
 * one ("DEFAULT", the doodle) and the solid colours ("color_" and the colour's index).
 */
public class ChatThemeHolder {
    public static final String DEFAULT_THEME = "default";
    public static final String DEFAULT_WALLPAPER = "DEFAULT";

    public final Context context;
    private final SharedPreferences preferences;

    public ChatThemeHolder(Context context) {
        this.context = context;
        // The private "chat_theme" preferences hold both keys, "theme" and "wallpaper".
        this.preferences = context.getSharedPreferences("chat_theme", Context.MODE_PRIVATE);
    }

    /** The themes offered, in the order shown. */
    public List<ThemeInfo> themes() {
        // A new list on each call; the first entry is the default theme, with no overlay style.
        return Arrays.asList(
                new ThemeInfo(DEFAULT_THEME, context.getString(R.string.chat_theme_default)),
                new ThemeOverlay("teal", context.getString(R.string.wallpaper_teal), R.style.ChatTheme_Teal),
                new ThemeOverlay("blue", context.getString(R.string.wallpaper_blue), R.style.ChatTheme_Blue),
                new ThemeOverlay("purple", context.getString(R.string.wallpaper_purple), R.style.ChatTheme_Purple));
    }

    public String selectedThemeId() {
        return preferences.getString("theme", DEFAULT_THEME);
    }

    public void selectTheme(String id) {
        // apply writes in the background, but a read right after already sees the new value.
        preferences.edit().putString("theme", id).apply();
    }

    public String wallpaperId() {
        return preferences.getString("wallpaper", DEFAULT_WALLPAPER);
    }

    public void selectWallpaper(String id) {
        preferences.edit().putString("wallpaper", id).apply();
    }

    /** The solid colour wallpapers' colours. */
    public int[] wallpaperColors() {
        return context.getResources().getIntArray(R.array.color_scheme);
    }

    /** The wallpaper of the id: the default one has no drawable of its own (the doodle is drawn). */
    public ThemeWallpaper wallpaper(String id) {
        if (id.startsWith("color_")) {
            // The index follows the six characters of "color_"; e.g. "color_3" takes the fourth
            // colour. A non-number throws NumberFormatException, and an index past the array
            // throws ArrayIndexOutOfBoundsException.
            return new ThemeWallpaper(id, null, new ColorDrawable(wallpaperColors()[Integer.parseInt(id.substring(6))]));
        }
        // Any other id, even an unknown one, gives the default wallpaper.
        return new ThemeWallpaper(DEFAULT_WALLPAPER, null, null);
    }
}
