/*
 * Feeds items to the list with one extra row at the end: positions 0 to size minus 1 are favorite
 * rows built in code, and position size is the add row. A tap on a row, on its remove button or on
 * its drag handle goes to the listener. items is the caller's own list, so removing here and
 * moving entries before onItemMoved both change that same list.
 */
package X;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.payments.transactiondetails.AdapterBase;

import java.util.List;

/**
 * The rows of the favorites list: each shows the chat's name between a remove button and a drag
 * handle; a tap on the row opens its menu. items is the list the rows show, in order; the last
 * row adds favorites (it opens the picker of chats).
 */
public class FavoriteAdapter extends AdapterBase<DraggableHolder> {
    public final AdapterDependencies dependencies;
    public final FavoriteListener listener;
    public final List<FavoriteListItem> items;

    public FavoriteAdapter(AdapterDependencies dependencies, FavoriteListener listener, List<FavoriteListItem> items) {
        this.dependencies = dependencies;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The extra row is the add row, so an empty items still gives a count of 1.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, only position 3 is type 1 (the add row); every favorite row is type 0.
        return position == items.size() ? 1 : 0;
    }

    @Override
    public DraggableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The add row is a bare TextView with no children, so it must never be bound as a favorite
        // row.
        if (viewType == 1) {
            TextView add = new TextView(parent.getContext());
            add.setText(com.pelnerio.R.string.APKTOOL_DUMMYVAL_0x7f121e0f);
            add.setOnClickListener(v -> listener.openChats());
            return new DraggableHolder(add);
        }
        // Child order matters: 0 is the remove button, 1 the name and 2 the drag handle, and
        // onBindViewHolder finds them by these indexes.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView remove = new ImageView(parent.getContext());
        remove.setImageResource(android.R.drawable.ic_delete);
        remove.setContentDescription(parent.getContext().getString(com.pelnerio.R.string.APKTOOL_DUMMYVAL_0x7f12074e));
        TextView name = new TextView(parent.getContext());
        ImageView handle = new ImageView(parent.getContext());
        handle.setImageResource(android.R.drawable.ic_menu_sort_by_size);
        row.addView(remove);
        // Zero width with weight 1 gives the name all the space left between the two icons.
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(handle);
        return new DraggableHolder(row);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(DraggableHolder holder, int position) {
        // The add row needs no binding, and casting its TextView to LinearLayout would throw.
        if (position == items.size()) {
            return;
        }
        FavoriteListItem item = items.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        TextView name = (TextView) row.getChildAt(1);
        // The contact's name is used first, then the raw jid string, then an empty title when both
        // are missing.
        String title = item.contact != null && item.contact.getName() != null ? item.contact.getName()
                : item.favorite.jid != null ? item.favorite.jid.getRawString() : "";
        name.setText(title);
        name.setTypeface(null, item.highlighted ? Typeface.BOLD : Typeface.NORMAL);
        row.getChildAt(0).setOnClickListener(v -> {
            // The position is read at click time because rows may have moved or been removed since
            // binding; -1 means the holder no longer has one.
            int at = holder.getBindingAdapterPosition();
            if (at != -1) {
                listener.onFavoriteRemoved(items.get(at).favorite, at);
            }
        });
        row.getChildAt(2).setOnTouchListener((v, event) -> {
            // Only the press starts a drag; returning false lets other handlers still see the
            // event.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                listener.startDrag(holder);
            }
            return false;
        });
        row.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at != -1) {
                listener.onFavoriteMenuClicked(v, items.get(at));
            }
        });
    }

    /** Drops the row at position from items and from the list on screen. */
    @Override
    public void removeItem(int position) {
        items.remove(position);
        super.removeItem(position);
    }

    /** The row moved from one position to another (items was already changed). */
    public void onItemMoved(int fromPosition, int toPosition) {
        // If items was not moved beforehand, the rows would no longer match it after they are
        // rebound.
        notifyItemMoved(fromPosition, toPosition);
    }
}
