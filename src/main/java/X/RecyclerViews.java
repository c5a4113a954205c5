/*
 * Finds the RecyclerView with the given id under root, or returns null when no view matches.
 */
package X;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Finds lists in view trees. */
public final class RecyclerViews {
    private RecyclerViews() {
    }

    public static RecyclerView findRecyclerView(View root, int id) {
        return root.findViewById(id);
    }
}
