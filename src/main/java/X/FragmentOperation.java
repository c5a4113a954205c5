package X;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** One transaction on a fragment host: places fragments, then commits. */
public class FragmentOperation {
    public final FragmentTransaction transaction;

    public FragmentOperation(FragmentHost host) {
        // The transaction starts at construction. commit may be called only once, and a second
        // call throws IllegalStateException.
        this.transaction = host.fragmentManager.beginTransaction();
    }

    /** Puts fragment (with tag) into the container view, replacing what it held. */
    public void place(Fragment fragment, String tag, int containerId) {
        transaction.replace(containerId, fragment, tag);
    }

    public void commit() {
        transaction.commit();
    }
}
