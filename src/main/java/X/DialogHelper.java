package X;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** Builds and shows the program's simple dialogs. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Shows a dialog with title, message, a positive button running onPositive and a negative one that closes it. */
    public static AlertDialog showDialog(Context context, DialogInterface.OnClickListener onPositive, Integer titleRes, Integer messageRes,
            int positiveRes, int negativeRes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null title or message is left unset rather than shown empty.
        if (titleRes != null) {
            builder.setTitle(titleRes);
        }
        if (messageRes != null) {
            builder.setMessage(messageRes);
        }
        // The negative button has no listener, so it only closes the dialog.
        return builder.setPositiveButton(positiveRes, onPositive).setNegativeButton(negativeRes, null).show();
    }

    /** A dialog's button actions, by action code. */
    public interface DialogAction {
        /** Runs the action with the code for the dialog. */
        void run(androidx.fragment.app.DialogFragment dialog, int code);
    }

    /** The registered button actions, by dialog class name. */
    private static final java.util.Map<String, DialogAction> ACTIONS = new java.util.concurrent.ConcurrentHashMap<>();

    /** Registers the button actions of the dialog class with the name (done by the dialog's part). */
    public static void registerActions(String dialogClassName, DialogAction actions) {
        // A later registration under the same name replaces the earlier one.
        ACTIONS.put(dialogClassName, actions);
    }

    /**
     * The actions of the dialog's class; a part keeps its dialogs' actions in a class named after
     * the dialog plus "Actions", which registers them when loaded.
     */
    private static DialogAction actionsFor(androidx.fragment.app.DialogFragment dialog) {
        String name = dialog.getClass().getName();
        DialogAction actions = ACTIONS.get(name);
        if (actions == null) {
            try {
                // Initialising the Actions class runs its static initializer, which is what
                // registers; the dialog's own class loader must be able to find it.
                Class.forName(name + "Actions", true, dialog.getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no button actions for " + name, e);
            }
            // Looked up again, because the class may load and still register nothing; that case
            // throws below.
            actions = ACTIONS.get(name);
        }
        if (actions == null) {
            throw new IllegalStateException("no button actions for " + name);
        }
        return actions;
    }

    /** A button listener running the dialog's action with the code. */
    public static DialogInterface.OnClickListener createListener(androidx.fragment.app.DialogFragment dialog, int code) {
        // Resolved at click time, not when the listener is made, so registration may come later.
        return (shown, which) -> actionsFor(dialog).run(dialog, code);
    }

    /** Sets the builder's positive button to the text and the dialog's action with the code. */
    public static void setPositiveButton(androidx.fragment.app.DialogFragment dialog, DialogBuilder builder, int code, int textRes) {
        builder.setPositiveButton(dialog, createListener(dialog, code), textRes);
    }

    /** Shows the dialog over the host fragment (in its child fragments). */
    public static void showDialog(androidx.fragment.app.DialogFragment dialog, androidx.fragment.app.Fragment host) {
        // Tagged by simple class name, so dialogs of the same class share a tag.
        dialog.show(host.getChildFragmentManager(), dialog.getClass().getSimpleName());
    }
}
