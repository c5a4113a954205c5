package X;

import android.widget.CompoundButton;

import com.lanvedor.conversationslist.SuspendedGroupFragment;

/** A check box's listener that runs action n of its owner with the new state. */
public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int n;

    public CheckedChangeListener(Object owner, int n) {
        this.owner = owner;
        this.n = n;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Only action 4 of a SuspendedGroupFragment does anything; any other owner or number is
        // ignored.
        if (owner instanceof SuspendedGroupFragment && n == 4) {
            // "Also delete media": remembered in the view model for the removal.
            ((SuspendedGroupViewModel) ((SuspendedGroupFragment) owner).viewModel.getValue()).deleteMedia = checked;
        }
    }
}
