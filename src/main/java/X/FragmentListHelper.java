/*
 * Lists the fragments held by a fragment's child manager, which throws when the fragment has no
 * host.
 */
package X;

import androidx.fragment.app.Fragment;

import java.util.List;

/** The fragments a fragment holds. */
public final class FragmentListHelper {
    private FragmentListHelper() {
    }

    public static List<Fragment> getFragments(Fragment fragment) {
        return fragment.getChildFragmentManager().getFragments();
    }
}
