package X;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** A fragment transaction on a screen's child fragments. */
public class ChildTransaction extends FragmentTransactionBuilder {
    public ChildTransaction(FragmentManager childFragmentManager) {
        super(childFragmentManager);
    }

    /** Puts {@code fragment} in the container view {@code containerViewId} in place of what it holds. */
    public ChildTransaction replaceFragment(Fragment fragment, int containerViewId) {
        // With a null tag, the fragment can be found only by its container id, not by a tag.
        placeFragment(fragment, null, containerViewId);
        return this;
    }
}
