package X;

import android.view.View;

/** Binds a view's taps to action n of its owner screen (see {@link OwnerActions}). */
public final class ClickHelper {
    private ClickHelper() {
    }

    public static void bind(View view, Object owner, int index) {
        // The tapped view is passed on as the action's value.
        view.setOnClickListener(v -> OwnerActions.run(owner, index, v));
    }
}
