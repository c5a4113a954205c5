package X;

import androidx.fragment.app.FragmentManager;

/** The fragment manager a screen places its child fragments with. */
public class FragmentHost {
    public final FragmentManager fragmentManager;

    public FragmentHost(FragmentManager fragmentManager) {
        // FragmentOperation begins its transactions on this manager.
        this.fragmentManager = fragmentManager;
    }
}
