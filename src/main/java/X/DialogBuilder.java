package X;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's dialog builder: AppCompat's AlertDialog.Builder with the program's names for its
 * title, message, view and buttons.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }

    /** Sets the title from a string resource. */
    public DialogBuilder setTitleResource(int titleRes) {
        setTitle(titleRes);
        return this;
    }

    /** Sets the message from a string resource. */
    public DialogBuilder setMessageResource(int messageRes) {
        setMessage(messageRes);
        return this;
    }

    /** Sets a custom view under the message. */
    public DialogBuilder setDialogView(View view) {
        setView(view);
        return this;
    }

    /** Sets the positive button's text and action; {@code owner} is the dialog fragment asking. */
    public DialogBuilder setPositiveButton(Object owner, DialogInterface.OnClickListener listener, int textRes) {
        setPositiveButton(textRes, listener);
        return this;
    }

    /** Sets the negative button's text and action; {@code owner} is the dialog fragment asking. */
    public DialogBuilder setNegativeButton(Object owner, DialogInterface.OnClickListener listener, int textRes) {
        setNegativeButton(textRes, listener);
        return this;
    }

    /** The action of the buttons added by DialogButtonHelper, told which button was pressed. */
    public DialogInterface.OnClickListener listener;

    /** Sets the action of the buttons added by DialogButtonHelper. */
    public DialogBuilder setListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
