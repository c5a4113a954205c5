package X;

import androidx.fragment.app.FragmentManager;

/** A fragment manager under the program's names: A0V is its store of added fragments. */
public final class FragmentManagerRef {
    public final FragmentManager manager;
    public final FragmentStoreRef A0V;

    public FragmentManagerRef(FragmentManager manager) {
        this.manager = manager;
        // A0V is made once, over this same manager.
        this.A0V = new FragmentStoreRef(manager);
    }
}
