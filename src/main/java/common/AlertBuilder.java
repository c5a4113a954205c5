package common;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.Map;
import java.util.WeakHashMap;

import X.AlertDialogBuilder;

/**
 * The program's alert dialog builder as the dialog fragments use it; controller holds the dialog's
 * parameters. A dismiss listener set here still runs when a dialog fragment hosts the dialog
 * (the fragment takes the dialog's own listener over and hands the dismissal on, see dispatchDismiss).
 */
public class AlertBuilder extends AlertDialogBuilder {
    /**
     * Weak keys let a dialog that is never dispatched drop its entry. WeakHashMap has no locking
     * of its own, hence the synchronized blocks.
     */
    private static final Map<DialogInterface, DialogInterface.OnDismissListener> DISMISS_LISTENERS = new WeakHashMap<>();

    /** The builder's dialog parameters (listeners and flags set before create). */
    public final AlertDialog.Builder controller = this;

    /**
     * The last listener set before create is the one recorded.
     */
    private DialogInterface.OnDismissListener dismissListener;

    public AlertBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
        return super.setOnDismissListener(listener);
    }

    @Override
    public AlertDialog create() {
        AlertDialog dialog = super.create();
        // Only dialogs built with a dismiss listener are recorded.
        if (dismissListener != null) {
            synchronized (DISMISS_LISTENERS) {
                DISMISS_LISTENERS.put(dialog, dismissListener);
            }
        }
        return dialog;
    }

    /** Runs the dismiss listener that a builder gave the dialog, once; for hosts that took the dialog's listener over. */
    public static void dispatchDismiss(DialogInterface dialog) {
        DialogInterface.OnDismissListener listener;
        synchronized (DISMISS_LISTENERS) {
            // remove makes the listener run at most once per dialog; later calls find nothing.
            listener = DISMISS_LISTENERS.remove(dialog);
        }
        // Called outside the lock, so the listener may call back in without deadlocking.
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}
