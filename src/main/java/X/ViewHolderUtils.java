package X;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View lookups for list screens and their rows. */
public final class ViewHolderUtils {
    private ViewHolderUtils() {
    }

    /** The RecyclerView with the given id under root; fails when there is none. */
    public static RecyclerView findRecyclerView(View root, int id) {
        return (RecyclerView) ViewFinder.requireViewById(root, id);
    }
}
