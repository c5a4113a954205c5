package X;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The program's alert dialog builder: AppCompat's AlertDialog.Builder with button setters that take
 * the listener first, as the program calls them.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /** Adds the positive button with the given label. */
    public AlertDialogBuilder setPositiveButton(DialogInterface.OnClickListener listener, int textRes) {
        // Calls AppCompat's (textRes, listener) overload; passing the arguments in this method's
        // order would call itself.
        setPositiveButton(textRes, listener);
        // Returns this as AlertDialogBuilder so a chain keeps access to the program's own setters.
        return this;
    }

    /** Adds the negative button with the given label. */
    public AlertDialogBuilder setNegativeButton(DialogInterface.OnClickListener listener, int textRes) {
        setNegativeButton(textRes, listener);
        return this;
    }

    /** Adds the neutral button with the given label. */
    public AlertDialogBuilder setNeutralButton(DialogInterface.OnClickListener listener, int textRes) {
        // Same order swap as the positive button; a call with the listener first reaches this
        // method.
        setNeutralButton(textRes, listener);
        return this;
    }

    /** Sets the title from a string resource. */
    public AlertDialogBuilder A0B(int titleRes) {
        setTitle(titleRes);
        return this;
    }

    /** Sets the message text. */
    public AlertDialogBuilder A0P(CharSequence message) {
        setMessage(message);
        return this;
    }

    /** Sets whether the dialog can be cancelled with back or an outside touch. */
    public AlertDialogBuilder A0Q(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /** Sets the message from a string resource. */
    public AlertDialogBuilder A0A(int messageRes) {
        // The resource-id overload; A0P takes the text itself.
        setMessage(messageRes);
        return this;
    }
}
