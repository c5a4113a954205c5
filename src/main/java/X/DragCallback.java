package X;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the favorites' rows be dragged up and down (started from a row's handle, not by a long
 * press; no swiping): each move and the drag's end go to the listener.
 */
public class DragCallback extends ItemTouchHelper.Callback {
    public final FavoriteListener listener;
    /**
     * Set by any move in the current drag, so clearView reports one reorder per drag rather than
     * one per step.
     */
    private boolean moved;

    public DragCallback(FavoriteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Vertical drags only; 0 swipe flags keep rows from being swiped away.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Off, so a drag begins only when started explicitly, from the row's handle.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        listener.onFavoriteMoved(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
        moved = true;
        return true;
    }

    /** The row that adds favorites stays last. */
    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        // Only view type 0 (a favorite) can be displaced; any other type, such as the add row,
        // keeps its place.
        return target.getItemViewType() == 0;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (moved) {
            // Reset before notifying, so a later drag without moves reports nothing.
            moved = false;
            listener.onFavoritesReordered();
        }
    }
}
