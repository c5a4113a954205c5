package X;

import com.google.android.material.snackbar.Snackbar;

/** A snackbar on screen that its caller dismisses when its work is done. */
public class SnackbarHandle {
    public final Snackbar snackbar;

    public SnackbarHandle(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** Takes the snackbar off the screen. */
    public void dismiss() {
        // Ends the snackbar early, whatever duration it was made with.
        snackbar.dismiss();
    }
}
