/*
 * Auto-fit grid layout that also carries the wallpaper category it lays out, and installs an
 * auto-fit span-size lookup when constructed.
 */
package com.lanvedor.settings.ui.chat.theme.adapter;

import X.AutoFitSpanSizeLookup;
import X.WallpaperCategory;

import android.content.Context;

import com.lanvedor.collections.AutoFitGridLayoutManager;

public final class ThemesWallpaperCategoryLayoutManager extends AutoFitGridLayoutManager {
    /**
     * Set once in the constructor; this class never reads it itself.
     */
    public final WallpaperCategory category;

    public ThemesWallpaperCategoryLayoutManager(Context layoutContext, WallpaperCategory wallpaperCategory, int i) {
        super(layoutContext, i);
        this.category = wallpaperCategory;
        // Installs the lookup that decides how many columns each item spans
        setSpanSizeLookup(new AutoFitSpanSizeLookup(this, 1));
    }
}
