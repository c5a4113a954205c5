package X;

import androidx.fragment.app.FragmentManager;

/** A fragment transaction on an activity's fragment manager, as the screens build it. */
public class FragmentTransactionHelper extends FragmentTransactionBuilder {
    /**
     * Adds nothing to its base; every transaction runs on the manager given here.
     */
    public FragmentTransactionHelper(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
