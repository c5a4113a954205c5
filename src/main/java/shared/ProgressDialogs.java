/*
 * Builds a spinner dialog showing a message; the caller must show and dismiss it.
 */
package shared;

import android.app.ProgressDialog;
import android.content.Context;

/** Builds the screens' indeterminate, non-cancelable progress dialogs. */
public final class ProgressDialogs {
    private ProgressDialogs() {
    }

    @SuppressWarnings("deprecation")
    public static ProgressDialog create(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        // Not cancelable, so neither back nor an outside tap closes it; only the caller can.
        dialog.setCancelable(false);
        return dialog;
    }
}
