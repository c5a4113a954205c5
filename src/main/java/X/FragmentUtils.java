/*
 * Static helpers reach through a fragment to its child fragment manager or its host activity's
 * window, reading them fresh on each call.
 */
package X;

import android.view.Window;

import androidx.fragment.app.Fragment;

import java.util.List;

/** A fragment's child fragments, child transactions and window. */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static List<Fragment> getChildFragments(Fragment fragment) {
        return fragment.getChildFragmentManager().getFragments();
    }

    public static FragmentTransactionBuilder beginChildTransaction(Fragment fragment) {
        return new FragmentTransactionBuilder(fragment.getChildFragmentManager());
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so call this
     * only while it is.
     */
    public static Window requireWindow(Fragment fragment) {
        return fragment.requireActivity().getWindow();
    }
}
