package X;

import android.view.View;

/** Click actions that act on their owner, told apart by index (see {@link ViewClickListener}). */
public final class ClickListeners {
    private ClickListeners() {
    }

    /** A tap on view runs action of owner. */
    public static void bind(View view, Object owner, int action) {
        view.setOnClickListener(v -> {
            switch (action) {
                case 43:
                    // Song attribution sheet: the close button dismisses it.
                    ((androidx.fragment.app.DialogFragment) owner).dismiss();
                    break;
                default:
                    // Other actions fail only when tapped, not when bound.
                    throw new IllegalStateException("no click action " + action + " for " + owner.getClass().getName());
            }
        });
    }
}
