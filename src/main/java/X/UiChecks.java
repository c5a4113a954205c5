package X;

import android.view.View;

/** View lookups that may find nothing. */
public final class UiChecks {
    private UiChecks() {
    }

    /** The view with id under root, or null. */
    public static View findView(View root, int id) {
        // A null root throws NullPointerException; callers must check the result for null.
        return root.findViewById(id);
    }
}
