package com.lanvedor.conversation.themes.viewModel;

import X.BaseViewModel;
import X.ChatThemeHolder;
import X.ColorResolver;
import X.ServiceLocator;
import X.ThemeInfo;
import X.ThemeItem;
import X.ThemeOverlay;
import X.ThemeStateFlow;
import X.ThemeWallpaper;
import X._17j;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.pelnerio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat theme screens' view model: the themes the picker shows ({@link #themeStateFlow}), the
 * message colours (A0A) and the theme colours the preview picker offers, each a List of colour
 * ints, and the wallpapers by category once fetched.
 */
public class ChatThemeViewModel extends BaseViewModel {
    public final _17j previewThemes = new _17j();
    public final _17j A0A = new _17j();
    public final ThemeStateFlow themeStateFlow = new ThemeStateFlow();
    /** The wallpapers the app has (a List of ThemeWallpaper), null until fetched. */
    public final _17j wallpaperThumbnailBundle = new _17j();
    /** The wallpapers by category (a List of WallpaperCategory.Category). */
    public final _17j wallpaperCategories = new _17j();
    public final ChatThemeHolder holder = ServiceLocator.get(ChatThemeHolder.class);

    public ChatThemeViewModel() {
        // The constructor publishes the themes at once, using the holder's context.
        refreshTheme(holder.context);
    }

    /** Reads the themes, the one in use and the wallpaper again, and publishes them. */
    public void refreshTheme(Context context) {
        String selected = holder.selectedThemeId();
        ThemeWallpaper wallpaper = holder.wallpaper(holder.wallpaperId());
        List<ThemeItem> themes = new ArrayList<>();
        List<Integer> messageColors = new ArrayList<>();
        List<Integer> themeColors = new ArrayList<>();
        for (ThemeInfo theme : holder.themes()) {
            // Overlay themes resolve their colours in a context wrapped with their style, and
            // other themes use the given context.
            Context themed = theme instanceof ThemeOverlay ? new ContextThemeWrapper(context, ((ThemeOverlay) theme).themeResId) : context;
            // A theme is marked only when its id equals the selected id. If none matches, none is
            // marked.
            themes.add(new ThemeItem(theme, wallpaper, theme.id.equals(selected)));
            // Each theme adds one entry to every list, so index i in A0A and previewThemes belongs
            // to the i-th theme item.
            messageColors.add(ColorResolver.resolveColor(themed, R.attr.APKTOOL_DUMMYVAL_0x7f040d9e, R.color.APKTOOL_DUMMYVAL_0x7f060e4e));
            themeColors.add(ColorResolver.resolveColor(themed, R.attr.APKTOOL_DUMMYVAL_0x7f040da1, R.color.APKTOOL_DUMMYVAL_0x7f060eae));
        }
        // The AI theme generator's entry needs Meta AI's server, which this build has not.
        themeStateFlow.setValue(new ThemeStateFlow.State(themes, false));
        // The theme state is published before the colour lists, so observers may briefly see new
        // themes with old colours.
        A0A.setValue(messageColors);
        previewThemes.setValue(themeColors);
    }

    /** Puts the theme of the id in use. */
    public void selectTheme(Context context, String id) {
        holder.selectTheme(id);
        // This refreshes with the caller's context, while selectWallpaper uses the holder's.
        refreshTheme(context);
    }

    /** Puts the wallpaper of the id in use. */
    public void selectWallpaper(String id) {
        holder.selectWallpaper(id);
        refreshTheme(holder.context);
    }
}
