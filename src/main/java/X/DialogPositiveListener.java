package X;

import android.content.DialogInterface;

import com.lanvedor.conversationslist.SuspendedGroupFragment;

/** A dialog's confirming button that runs action n of its owner. */
public class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int n;

    public DialogPositiveListener(Object owner, int n) {
        this.owner = owner;
        this.n = n;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only action 13 of a SuspendedGroupFragment does anything; any other owner or number
        // makes the click a no-op.
        if (owner instanceof SuspendedGroupFragment && n == 13) {
            // "Delete": removes the suspended groups, then shows the emptied list (which ends the screen).
            SuspendedGroupFragment fragment = (SuspendedGroupFragment) owner;
            ((SuspendedGroupViewModel) fragment.viewModel.getValue()).removeSuspendedGroups();
            fragment.reload();
        }
    }
}
