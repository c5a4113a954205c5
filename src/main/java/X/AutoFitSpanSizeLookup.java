package X;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvedor.settings.ui.chat.theme.adapter.ThemesWallpaperCategoryLayoutManager;

/** A category's title takes the whole row of the wallpaper grid; a wallpaper takes tileSpan columns. */
public final class AutoFitSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ThemesWallpaperCategoryLayoutManager layoutManager;
    public final int tileSpan;

    public AutoFitSpanSizeLookup(ThemesWallpaperCategoryLayoutManager layoutManager, int tileSpan) {
        this.layoutManager = layoutManager;
        this.tileSpan = tileSpan;
    }

    @Override
    public int getSpanSize(int position) {
        // A header takes getSpanCount() columns, the whole row; with 6 columns and tileSpan 3, two
        // wallpapers fit in a row. GridLayoutManager throws if tileSpan exceeds the span count.
        return layoutManager.category.isHeader(position) ? layoutManager.getSpanCount() : tileSpan;
    }
}
