/*
 * Each method hands its value to the matching base setter and returns this same builder, so title,
 * message, cancelable and button calls can be chained in one expression before the dialog is
 * built.
 */
package X;

import android.content.Context;
import android.content.DialogInterface;

/** The program's alert dialog builder with setters named as the call screens call them. */
public class WaAlertDialogBuilder extends AlertDialogBuilder {
    public WaAlertDialogBuilder(Context context) {
        super(context);
    }

    public WaAlertDialogBuilder title(CharSequence title) {
        setTitle(title);
        return this;
    }

    public WaAlertDialogBuilder message(CharSequence message) {
        setMessage(message);
        return this;
    }

    public WaAlertDialogBuilder cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /**
     * The listener comes first and the string resource id second, the reverse of the base setter's
     * order. The same holds for the neutral and negative buttons below.
     */
    public WaAlertDialogBuilder positiveButton(DialogInterface.OnClickListener listener, int textRes) {
        setPositiveButton(textRes, listener);
        return this;
    }

    public WaAlertDialogBuilder neutralButton(DialogInterface.OnClickListener listener, int textRes) {
        setNeutralButton(textRes, listener);
        return this;
    }

    public WaAlertDialogBuilder negativeButton(DialogInterface.OnClickListener listener, int textRes) {
        setNegativeButton(textRes, listener);
        return this;
    }
}
