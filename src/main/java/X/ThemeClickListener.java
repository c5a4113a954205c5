package X;

import com.lanvedor.settings.ui.chat.theme.fragment.ThemesWallpaperCategoryFragment;

/** A tap on a wallpaper of the wallpaper categories' screen: the wallpaper is put in use and the screen left. */
public final class ThemeClickListener {
    public final ThemesWallpaperCategoryFragment fragment;

    public ThemeClickListener(ThemesWallpaperCategoryFragment fragment) {
        this.fragment = fragment;
    }

    public void onWallpaperClicked(ThemeWallpaper wallpaper) {
        fragment.viewModel.selectWallpaper(wallpaper.wallpaperId);
        // The wallpaper is chosen first; requireActivity then throws if the fragment is no longer
        // attached.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
