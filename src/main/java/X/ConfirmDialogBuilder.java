/*
 * Wraps an AlertDialog.Builder so that each setter returns this builder, letting calls be chained
 * until show builds and displays the dialog in one step.
 */
package X;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Builds a confirmation dialog: title, a custom view, and the two buttons with their labels. */
public class ConfirmDialogBuilder {
    public final AlertDialog.Builder builder;

    public ConfirmDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ConfirmDialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public ConfirmDialogBuilder setView(View view) {
        builder.setView(view);
        return this;
    }

    /**
     * The label comes after the listener here, the reverse of AlertDialog.Builder's order, so
     * callers must not swap them.
     */
    public ConfirmDialogBuilder setPositiveButton(DialogInterface.OnClickListener listener, CharSequence label) {
        builder.setPositiveButton(label, listener);
        return this;
    }

    public ConfirmDialogBuilder setNegativeButton(DialogInterface.OnClickListener listener, CharSequence label) {
        builder.setNegativeButton(label, listener);
        return this;
    }

    /**
     * When false, pressing back or touching outside does not dismiss the dialog.
     */
    public ConfirmDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /** Creates and shows the dialog. */
    public AlertDialog show() {
        return builder.show();
    }
}
