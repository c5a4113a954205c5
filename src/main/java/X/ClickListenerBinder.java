package X;

import android.view.View;

/** Binds a view's clicks to action n of its owner (see {@link OwnerActions}); the clicked view is the value. */
public final class ClickListenerBinder {
    private ClickListenerBinder() {
    }

    /** Makes a click on view run the owner's action n. */
    public static void attach(View view, Object owner, int n) {
        // Each call replaces any click listener the view already had.
        view.setOnClickListener(clicked -> OwnerActions.run(owner, n, clicked));
    }
}
