package X;

import androidx.recyclerview.widget.RecyclerView;

/** A home tab showing a list: its list view, and the list's changes and scrolling. */
public interface ListHost {
    RecyclerView getRecyclerView();

    /**
     * start is the first changed position, and itemCount is how many positions from there changed.
     */
    void onItemRangeChanged(int start, int itemCount);

    void onListScrolled(boolean notFull);
}
