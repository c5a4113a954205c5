package X;

import androidx.appcompat.view.ActionMode;

/** A running contextual action mode (AppCompat's ActionMode) that its screen can also dismiss. */
public abstract class ActionModeHandle extends ActionMode {
    /** Closes the action mode, as finishing it does. */
    public void dismiss() {
        // Same effect as finish(), which the concrete mode supplies.
        finish();
    }
}
