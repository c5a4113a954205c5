package X;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanvedor.base.HomeTabFragment;

/**
 * Watches a home tab's child pages. For a tab (index 0): a child page that resumes is told
 * whether the tab is the selected one.
 */
public final class BackStackListener extends FragmentManager.FragmentLifecycleCallbacks {
    private final Fragment owner;
    private final int index;

    public BackStackListener(Fragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        // Only index 0 reacts. The parent check skips pages nested deeper or under another owner,
        // and menu visibility tells whether the tab is selected.
        if (index == 0 && fragment instanceof HomeTabFragment && fragment.getParentFragment() == owner) {
            ((HomeTabFragment) fragment).onSelectionChanged(owner.isMenuVisible());
        }
    }
}
