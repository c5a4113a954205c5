package X;

import android.view.View;

/**
 * A click handler that runs the owner's action number n: for a contact picker, 17 shares the
 * group's invite link and 18 leaves search.
 */
public class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public ClickListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Checked in this order, so an owner of both types collapses search on 18.
        if (owner instanceof ContactPickerBase && action == 18) {
            ((ContactPickerBase) owner).collapseSearch();
        } else if (owner instanceof ContactPickerListener && action == 17) {
            ((ContactPickerListener) owner).onShareInviteLink(action, null);
        } else {
            // Unknown pairs are only logged, and the tap does nothing.
            android.util.Log.w("ClickListener", "no action " + action + " for " + owner.getClass().getName());
        }
    }
}
