package X;

import android.app.Dialog;
import android.view.Window;

import androidx.core.content.ContextCompat;

/** Helpers for showing dialogs and styling their windows. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Builds the dialog and shows it. */
    public static void showDialog(AlertDialogBuilder builder) {
        builder.show();
    }

    /** Colors the dialog window's navigation bar to match the dialog's background. */
    public static void applyWindowColor(int colorRes, Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setNavigationBarColor(ContextCompat.getColor(dialog.getContext(), colorRes));
        }
    }

    /** A builder for the call screens' alert dialogs. */
    public static WaAlertDialogBuilder newBuilder(android.content.Context context) {
        return new WaAlertDialogBuilder(context);
    }
}
