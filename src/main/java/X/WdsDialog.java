package X;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/** The design system's dialog: an AppCompat alert dialog whose parts (its buttons) are bound once it is shown. */
public class WdsDialog extends AlertDialog {
    /** The dialog's buttons; filled in when the dialog is created (on its first show). */
    public final WdsDialogParts parts = new WdsDialogParts();

    public WdsDialog(Context context) {
        // Theme 0 uses the context's default alert-dialog theme.
        super(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getButton returns null until onCreate has built the views, so the parts are filled only
        // after super.onCreate.
        parts.positiveButton = getButton(DialogInterface.BUTTON_POSITIVE);
        parts.negativeButton = getButton(DialogInterface.BUTTON_NEGATIVE);
    }
}
