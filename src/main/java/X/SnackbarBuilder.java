package X;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Material's Snackbar under the program's names. */
public final class SnackbarBuilder {
    public final Snackbar snackbar;

    private SnackbarBuilder(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * A snackbar on view's window with message; duration is Snackbar's LENGTH_SHORT, LENGTH_LONG or
     * LENGTH_INDEFINITE. The first argument is the caller's unused anchor.
     */
    public static SnackbarBuilder make(Object unusedAnchor, View view, CharSequence message, int duration) {
        // The anchor is dropped; only view, message and duration reach Snackbar.make.
        return new SnackbarBuilder(Snackbar.make(view, message, duration));
    }

    public SnackbarBuilder setAction(View.OnClickListener listener, int textRes) {
        // Snackbar's setAction takes the text first, so the two arguments swap places here.
        snackbar.setAction(textRes, listener);
        return this;
    }

    public SnackbarBuilder setActionTextColor(int color) {
        snackbar.setActionTextColor(color);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
