package app.payments.transactiondetails;

import androidx.appcompat.view.ActionMode;

/** A running action mode (the selection bar) as the app's callbacks see it. */
public class ActionModeWrapper {
    public final ActionMode mode;

    public ActionModeWrapper(ActionMode mode) {
        this.mode = mode;
    }

    public void setTitle(CharSequence title) {
        // Changes the title on the wrapped mode, so the shown bar updates directly.
        mode.setTitle(title);
    }
}
