package X;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * The confirm button of the dismiss-channel-admin dialog (action 0): it sends the host the fragment
 * result {@link #RESULT_KEY}, saying whether to unfollow the channel too (only when the admin is the
 * user and the checkbox is ticked), and closes the dialog.
 */
public final class UnfollowCheckboxListener implements DialogInterface.OnClickListener {
    /** The fragment result key the host listens on. */
    public static final String RESULT_KEY = "dismiss_newsletter_admin";
    /** Whether the user also unfollows the channel. */
    public static final String EXTRA_UNFOLLOW = "unfollow";

    private final TextView checkbox;
    private final DialogFragment owner;
    private final int action;
    private final boolean isMe;

    public UnfollowCheckboxListener(TextView checkbox, DialogFragment owner, int action, boolean isMe) {
        this.checkbox = checkbox;
        this.owner = owner;
        this.action = action;
        this.isMe = isMe;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only action 0 is handled; any other value fails instead of sending a result.
        if (action != 0) {
            throw new IllegalStateException("no dialog action " + action + " for " + owner.getClass().getName());
        }
        // A checkbox view that is not a CompoundButton counts as unticked.
        boolean ticked = checkbox instanceof CompoundButton && ((CompoundButton) checkbox).isChecked();
        Bundle result = new Bundle();
        // Unfollow only when the dismissed admin is the user and the box is ticked; otherwise
        // false is sent.
        result.putBoolean(EXTRA_UNFOLLOW, isMe && ticked);
        // The host gets the result on RESULT_KEY whether or not the box is ticked.
        owner.getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
        owner.dismiss();
    }
}
