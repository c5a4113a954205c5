package X;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** The added fragments of a fragment manager (the framework's fragment store). */
public final class FragmentStoreRef {
    private final FragmentManager manager;

    public FragmentStoreRef(FragmentManager manager) {
        this.manager = manager;
    }

    /** The fragments added to the manager, in the order they were added. */
    public List<Fragment> A04() {
        // Read from the manager on every call, so it reflects fragments added or removed since the
        // previous call.
        return manager.getFragments();
    }
}
