package X;

import java.util.Collection;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/** Helpers for adapters that keep their rows in a list. */
public final class AdapterListUtils {

    private AdapterListUtils() {
    }

    /** Replaces the adapter's rows (items) with newItems and redraws them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void replaceItems(RecyclerView.Adapter adapter, Collection newItems, List items) {
        // items must be the adapter's own list, and newItems must not be that same list, or clear
        // empties both.
        items.clear();
        items.addAll(newItems);
        // Redraws every row, with no per-item animations.
        adapter.notifyDataSetChanged();
    }
}
