package X;

import android.graphics.Rect;
import android.view.Surface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.settings.ui.chat.theme.adapter.ThemesWallpaperCategoryLayoutManager;

/**
 * The wallpaper grid's gaps: half the spacing on each side of a wallpaper, so neighbours are a
 * spacing apart; a category's title gets the padding on its sides, doubled in landscape (display
 * rotation 90 or 270), where the rows are wider.
 */
public final class ThemesSpacingDecoration extends RecyclerView.ItemDecoration {
    public final ThemesWallpaperCategoryLayoutManager layoutManager;
    public final int spacing;
    public final int padding;
    public final int rotation;

    public ThemesSpacingDecoration(ThemesWallpaperCategoryLayoutManager layoutManager, int spacing, int padding, int rotation) {
        this.layoutManager = layoutManager;
        this.spacing = spacing;
        this.padding = padding;
        this.rotation = rotation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (layoutManager.category.isHeader(position)) {
            // Landscape doubles the title's side inset, e.g. padding 16 gives 32 on each side.
            int side = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270 ? 2 * padding : padding;
            outRect.set(side, spacing, side, spacing / 2);
        } else {
            // Two neighbours' halves add to one spacing, e.g. 8 + 8 = 16; an odd spacing loses a
            // pixel to integer division (15 gives 7 + 7).
            outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
        }
    }
}
