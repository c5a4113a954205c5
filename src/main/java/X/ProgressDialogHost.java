package X;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.ProgressBar;

/** Shows one progress dialog at a time over the screen attached as host; remembers what it shows. */
public class ProgressDialogHost {
    /** The screen the dialog is shown over; null when none is attached. */
    public Activity host;
    /** The dialog on screen, or null. */
    public Dialog dialog;
    /** The title and message of the progress being shown (0 when none). */
    public int titleRes;
    public int messageRes;
    public boolean showing;

    /** Shows a progress dialog with the title and message over the host (when attached). */
    public void showProgressDialog(int titleRes, int messageRes) {
        // These are recorded even when no host is attached.
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.showing = true;
        Activity activity = host;
        if (activity != null && !activity.isFinishing()) {
            // The dialog is built on the UI thread, so this method may be called from any thread.
            activity.runOnUiThread(() -> {
                // This is rechecked on the UI thread, so a dismiss that ran in between wins and an
                // open dialog is not stacked.
                if (showing && dialog == null && !activity.isFinishing()) {
                    dialog = new AlertDialog.Builder(activity).setTitle(titleRes).setMessage(messageRes)
                            .setView(new ProgressBar(activity)).setCancelable(false).show();
                }
            });
        }
    }

    /** Closes the progress dialog. */
    public void dismissProgressDialog() {
        // Cleared at once, so a queued show that has not run yet does nothing.
        showing = false;
        titleRes = 0;
        messageRes = 0;
        Activity activity = host;
        if (activity != null) {
            activity.runOnUiThread(() -> {
                // The null check makes a second dismiss do nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            });
        }
    }
}
