package X;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Makes Material snackbars. */
public final class SnackbarFactory {
    private SnackbarFactory() {
    }

    /** A snackbar with the string, shown over the view's parent for the duration (-1 short, 0 long, -2 until dismissed). */
    public static Snackbar make(View view, int resId, int duration) {
        // Snackbar.make walks up from view to find a parent to attach to.
        return Snackbar.make(view, resId, duration);
    }
}
