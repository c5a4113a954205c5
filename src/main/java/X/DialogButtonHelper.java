package X;

import android.content.DialogInterface;

/** Adds a dialog's button whose press goes to the builder's listener (see DialogBuilder.setListener). */
public final class DialogButtonHelper {
    private DialogButtonHelper() {
    }

    /** Adds the positive button with the text; pressing it tells the builder's listener {@code which}. */
    public static void addButton(Object owner, DialogBuilder builder, int which, int textRes) {
        // Always the positive slot, so a second addButton replaces the first. The listener is told
        // which, not the pressed button.
        builder.setPositiveButton(textRes, (dialog, button) -> {
            DialogInterface.OnClickListener listener = builder.listener;
            // A press before setListener only closes the dialog.
            if (listener != null) {
                listener.onClick(dialog, which);
            }
        });
    }
}
