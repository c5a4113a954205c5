package X;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Gives every item of a RecyclerView the same spacing on each of its four sides. */
public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration2(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbours get twice the spacing between them, as each adds its own: 8 px leaves 16 px.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
