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
        // Read when a helper button is pressed, not when it is added, so it may be set after
        // addButton.
        this.listener = listener;
        return this;
    }

    /** Sets the message text. */
    public DialogBuilder setMessageText(String message) {
        setMessage(message);
        return this;
    }

    /** Whether the dialog may be dismissed by back or an outside touch. */
    public DialogBuilder setDismissible(boolean dismissible) {
        // Stored in the builder's parameters and read back by create() below.
        setCancelable(dismissible);
        return this;
    }

    /** Sets the positive button's action and text. */
    public DialogBuilder setPositiveAction(DialogInterface.OnClickListener listener, int textRes) {
        setPositiveButton(textRes, listener);
        return this;
    }

    /** Sets the negative button's action and text. */
    public DialogBuilder setNegativeAction(DialogInterface.OnClickListener listener, int textRes) {
        setNegativeButton(textRes, listener);
        return this;
    }

    /**
     * Builds the dialog as AppCompat's builder does (its parameters applied to a new dialog), as a
     * WdsDialog whose parts (the buttons) the caller can bind once it is shown.
     */
    @Override
    public WdsDialog create() {
        // Built from the builder's own context, and the parameters are applied here in place of
        // super.create().
        WdsDialog dialog = new WdsDialog(getContext());
        try {
            // AppCompat keeps the builder's parameters and the dialog's controller private: they
            // are reached as its own create() reaches them.
            Object params = field(AlertDialog.Builder.class, "P").get(this);
            Object alert = field(AlertDialog.class, "mAlert").get(dialog);
            // getDeclaredMethod needs the exact parameter type, so it is looked up by the
            // controller's runtime class; a mismatch raises NoSuchMethodException.
            java.lang.reflect.Method apply = params.getClass().getDeclaredMethod("apply", alert.getClass());
            apply.setAccessible(true);
            apply.invoke(params, alert);
            boolean cancelable = field(params.getClass(), "mCancelable").getBoolean(params);
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // Set even when null, so any listener the dialog already had is cleared.
            dialog.setOnCancelListener((DialogInterface.OnCancelListener) field(params.getClass(), "mOnCancelListener").get(params));
            dialog.setOnDismissListener((DialogInterface.OnDismissListener) field(params.getClass(), "mOnDismissListener").get(params));
            // Only set when present, so a null leaves the dialog's default key handling.
            Object keyListener = field(params.getClass(), "mOnKeyListener").get(params);
            if (keyListener != null) {
                dialog.setOnKeyListener((DialogInterface.OnKeyListener) keyListener);
            }
        } catch (ReflectiveOperationException e) {
            // If AppCompat's private names change, every create() fails here instead of returning
            // a half-built dialog.
            throw new IllegalStateException("Cannot build the dialog", e);
        }
        return dialog;
    }

    private static java.lang.reflect.Field field(Class<?> owner, String name) throws NoSuchFieldException {
        // getDeclaredField finds only fields declared in owner itself, not inherited ones.
        java.lang.reflect.Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
