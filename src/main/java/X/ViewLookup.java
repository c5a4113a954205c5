package X;

import android.view.View;

/** Looks up views by id under a root view. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The view with the given id under root; fails when there is none. */
    public static View find(View root, int id) {
        return ViewFinder.requireViewById(root, id);
    }

    /** The view with the given id under root; fails when there is none. */
    public static View requireViewById(View root, int id) {
        return ViewFinder.requireViewById(root, id);
    }
}
