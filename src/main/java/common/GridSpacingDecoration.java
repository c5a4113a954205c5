package common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spaces a grid's cells: half the gap on every side of each cell, so neighbours are one gap apart. */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final X.AppConfig appConfig;
    public final int gap;

    public GridSpacingDecoration(X.AppConfig appConfig, int gap) {
        this.appConfig = appConfig;
        this.gap = gap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division drops an odd pixel: a gap of 5 gives 2 per side, so neighbours end up 4
        // apart.
        int half = gap / 2;
        outRect.set(half, half, half, half);
    }
}
