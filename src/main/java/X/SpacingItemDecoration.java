package X;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a RecyclerView's items: in a grid, every item gets half the spacing on each side; in a
 * list of one orientation, each item after the first is preceded by the spacing.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    /** RecyclerView.HORIZONTAL or VERTICAL for a list, -1 for a grid. */
    private final int orientation;

    /** Spacing around every item (grids). */
    public SpacingItemDecoration(int spacing) {
        this(spacing, -1);
    }

    /** Spacing between the items of a list of the given orientation. */
    public SpacingItemDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation < 0) {
            int half = spacing / 2;
            // The odd pixel goes right and bottom: spacing 9 gives 4 left/top and 5 right/bottom,
            // so neighbours add up to 9.
            outRect.set(half, half, spacing - half, spacing - half);
            return;
        }
        // NO_POSITION (-1) for an item being removed gets no spacing, like the first item.
        int position = parent.getChildAdapterPosition(view);
        int before = position > 0 ? spacing : 0;
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, 0, 0);
        } else {
            outRect.set(0, before, 0, 0);
        }
    }
}
