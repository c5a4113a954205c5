/*
 * Turns a button press in a confirmation dialog into a boolean fragment result for the host
 * screen, then dismisses the dialog. The action code fixed at construction chooses between cancel
 * and confirm.
 */
package X;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * The buttons of a confirmation dialog: action 23 cancels, 24 confirms (recording the
 * first-status confirmation); either way the answer goes to the host as a fragment result.
 */
public class ConfirmationClickListener implements DialogInterface.OnClickListener {
    public static final int ACTION_CANCEL = 23;
    public static final int ACTION_CONFIRM = 24;

    private final ConfirmationHost owner;
    private final int action;

    public ConfirmationClickListener(ConfirmationHost owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean confirmed;
        switch (action) {
            case ACTION_CANCEL:
                confirmed = false;
                break;
            case ACTION_CONFIRM:
                ((PosterHelper) ServiceRegistry.get(65641)).setFirstStatusConfirmed();
                confirmed = true;
                break;
            default:
                // Any other code throws on click, before a result is set or the dialog is
                // dismissed.
                throw new IllegalArgumentException("Unknown confirmation action " + action);
        }
        // The owner must be a DialogFragment, or this cast throws.
        DialogFragment fragment = (DialogFragment) owner;
        Bundle result = new Bundle();
        result.putBoolean(ConfirmationHost.KEY_CONFIRMED, confirmed);
        // A fragment that is no longer added gets no result, so the answer is dropped, but the
        // dialog is still dismissed.
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().setFragmentResult(ConfirmationHost.REQUEST_KEY, result);
        }
        // Allowing state loss lets the click close the dialog even after the host's state was
        // saved.
        fragment.dismissAllowingStateLoss();
    }
}
