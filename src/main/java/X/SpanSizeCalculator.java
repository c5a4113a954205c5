package X;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvedor.search.SearchGridLayoutManager;

/**
 * The span sizes of a grid layout, told apart by index: 2, the search results grid, whose items
 * say their own width (kept within one row).
 */
public class SpanSizeCalculator extends GridLayoutManager.SpanSizeLookup {
    private final GridLayoutManager owner;
    private final int index;

    public SpanSizeCalculator(Context context, GridLayoutManager owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public int getSpanSize(int position) {
        if (index != 2) {
            // Only index 2 has a lookup; any other index throws.
            throw new IllegalStateException("no span sizes " + index);
        }
        int size = ((SearchGridLayoutManager) owner).spanSizeLookup.getSpanSize(position);
        // Clamped to 1..span count: with 4 spans, a reported 6 becomes 4 and 0 becomes 1.
        return Math.max(1, Math.min(owner.getSpanCount(), size));
    }
}
