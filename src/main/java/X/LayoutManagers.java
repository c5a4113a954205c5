package X;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Gives lists their layout managers. */
public final class LayoutManagers {
    private LayoutManagers() {
    }

    /** Lays the list out in a line (orientation 1: vertical, 0: horizontal). */
    public static LinearLayoutManager attachLinear(Context context, RecyclerView list, int orientation) {
        // false keeps the item order as given. The orientation must be 0 or 1, or
        // LinearLayoutManager throws IllegalArgumentException.
        LinearLayoutManager manager = new LinearLayoutManager(context, orientation, false);
        list.setLayoutManager(manager);
        return manager;
    }
}
