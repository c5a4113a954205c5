package common;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import X.FragmentHostContext;

/** A dialog button listener, given the host screen and the owner dialog, that runs the action given by index. */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    private final FragmentHostContext host;
    private final Object owner;
    private final int action;

    public ConfirmListener(FragmentHostContext host, Object owner, int action) {
        this.host = host;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only action 1 is defined, and any other index throws on the first click.
        switch (action) {
            case 1:
                // Cancel: closes the dialog fragment while its host is still showing; finishing the
                // host, when asked for, is the dismiss listener's job.
                if (!host.isFinishing()) {
                    ((DialogFragment) owner).dismissAllowingStateLoss();
                }
                break;
            default:
                // Names the owner's class so the message shows which dialog got the unknown
                // action.
                throw new IllegalStateException("no dialog action " + action + " for " + owner.getClass().getName());
        }
    }
}
