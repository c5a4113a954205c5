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
        // getWindow can return null, for instance before the dialog has a window, and then nothing
        // is colored.
        if (window != null) {
            // colorRes must be a color resource; it is resolved with the dialog's own context and
            // theme.
            window.setNavigationBarColor(ContextCompat.getColor(dialog.getContext(), colorRes));
        }
    }

    /** A builder for the call screens' alert dialogs. */
    public static WaAlertDialogBuilder newBuilder(android.content.Context context) {
        return new WaAlertDialogBuilder(context);
    }

    /**
     * A builder of an alert about a blocked contact, in the dialog context; its positive button
     * (see buildAlert) unblocks the contact.
     */
    public static AlertDialogBuilder createBuilder(android.app.Activity screen, DialogContext dialogContext, ContactRow contact) {
        UnblockAlertBuilder builder = new UnblockAlertBuilder(dialogContext.context);
        // This runs only if buildAlert sets it as the positive button and the user presses it.
        builder.onPositive = (dialog, which) -> {
            // A contact without a jid has nothing to unblock, so the press does nothing beyond the
            // dialog closing.
            if (contact.jid != null) {
                new UserControlRepository(screen).setBlocked(contact.jid.getRawString(), false);
            }
        };
        return builder;
    }

    /** The alert with the message and a positive button of the text (its builder's action, if any). */
    public static android.app.Dialog buildAlert(AlertDialogBuilder builder, String message, int positiveTextRes, boolean cancelable) {
        // Only UnblockAlertBuilder carries an action; other builders get a null listener, so their
        // button just closes the alert.
        android.content.DialogInterface.OnClickListener action =
                builder instanceof UnblockAlertBuilder ? ((UnblockAlertBuilder) builder).onPositive : null;
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        builder.setPositiveButton(action, positiveTextRes);
        return builder.create();
    }

    /** An alert builder that keeps the action of its positive button. */
    public static class UnblockAlertBuilder extends AlertDialogBuilder {
        public android.content.DialogInterface.OnClickListener onPositive;

        public UnblockAlertBuilder(android.content.Context context) {
            super(context);
        }
    }
}
