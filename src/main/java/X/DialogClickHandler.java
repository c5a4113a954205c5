/*
 * Routes a revoke-admin-invite button press by the action number fixed at construction. The index
 * of the pressed button is ignored.
 */
package X;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The buttons of the revoke-admin-invite dialog: 27 confirms (recorded in the host's
 * SheetResultViewModel and told to the host when it is a RevokeInviteListener), 28 cancels.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    private final DialogFragment owner;
    private final int action;

    public DialogClickHandler(DialogFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 27:
                // The view model is scoped to the host activity, so the choice outlives this
                // dialog and is seen by the activity's other fragments.
                new ViewModelProvider(owner.requireActivity()).get(SheetResultViewModel.class).choose(SheetResultViewModel.PRIMARY);
                // If the fragment is detached, getActivity returns null, the instanceof test fails
                // and the host is not told.
                if (owner.getActivity() instanceof RevokeInviteListener) {
                    ((RevokeInviteListener) owner.getActivity()).onRevokeInviteConfirmed();
                }
                // Dismissing comes last, so the choice is recorded and reported before the
                // fragment goes away.
                owner.dismiss();
                break;
            case 28:
                owner.dismiss();
                break;
            default:
                // The exception names the owner's class, which shows which dialog wired the wrong
                // action.
                throw new IllegalStateException("no dialog action " + action + " for " + owner.getClass().getName());
        }
    }
}
