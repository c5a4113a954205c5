/*
 * run() looks up the picker row in the fragment's current view and smooth-scrolls it to the stored
 * position, quietly doing nothing when the view or the row is missing.
 */
package X;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/** Scrolls a screen's picker row to a position once it is laid out (action 8: the bottom-bar picker). */
public class ScrollToPositionRunnable implements Runnable {
    private final Fragment fragment;
    private final int position;
    private final int action;

    public ScrollToPositionRunnable(Fragment fragment, int position, int action) {
        this.fragment = fragment;
        this.position = position;
        this.action = action;
    }

    @Override
    public void run() {
        // Any action other than 8 throws before the view is touched.
        if (action != 8) {
            throw new IllegalStateException("no scroll action " + action);
        }
        // getView() is null before the fragment's view is created or after it is destroyed, so the
        // scroll is skipped.
        if (fragment.getView() == null) {
            return;
        }
        RecyclerView row = fragment.getView().findViewById(com.pelnerio.R.id.picker_recycler_view);
        if (row != null) {
            row.smoothScrollToPosition(position);
        }
    }
}
