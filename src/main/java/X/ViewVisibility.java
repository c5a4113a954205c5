package X;

import android.view.View;

/** Shows and hides views that may be absent. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void show(View view) {
        // A null view is skipped, so callers need not check for absent views.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            // GONE, not INVISIBLE: the view takes no space in the layout.
            view.setVisibility(View.GONE);
        }
    }
}
