package common;

import android.content.DialogInterface;

import com.lanvedor.blocklist.UnblockDialogFragment;

/** A dialog button listener that runs the action of its owner dialog given by index. */
public final class NegativeListener implements DialogInterface.OnClickListener {
    private final Object owner;
    private final int action;

    public NegativeListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Case 16 casts owner to UnblockDialogFragment; any other action number throws below.
        switch (action) {
            case 16: {
                // Unblock dialog: the unblock button hands on to the helper the screen gave it.
                UnblockDialogHelper helper = ((UnblockDialogFragment) owner).unblockDialogHelper;
                // A screen that set no helper leaves it null, and the click is then ignored here.
                if (helper != null) {
                    helper.unblock();
                }
                break;
            }
            default:
                throw new IllegalStateException("no dialog action " + action + " for " + owner.getClass().getName());
        }
    }
}
