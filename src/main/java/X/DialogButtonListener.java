/*
 * Dismisses its dialog fragment when the button is clicked, but only when it was built with action
 * 26. Any other action throws when clicked, not when the listener is built.
 */
package X;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/** A dialog button that closes its dialog fragment (action 26: the dismiss-admin dialog's cancel). */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final DialogFragment owner;
    private final int action;

    public DialogButtonListener(DialogFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The action is checked on every click, so a wrongly built listener shows up only when its
        // button is pressed.
        if (action != 26) {
            throw new IllegalStateException("no dialog action " + action + " for " + owner.getClass().getName());
        }
        owner.dismiss();
    }
}
