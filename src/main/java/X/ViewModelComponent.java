package X;

import androidx.fragment.app.Fragment;

/**
 * The node of the dependency graph that an age-collection screen's own objects come from: a
 * child of the fragment's node, so it sees every binding of the fragment, activity and app.
 */
public class ViewModelComponent extends ServiceLocator {
    public final Fragment fragment;

    public ViewModelComponent(Fragment fragment, ServiceLocator fragmentNode) {
        super(fragmentNode);
        this.fragment = fragment;
        bindInstance(Fragment.class, fragment);
        bindInstance(fragment.getClass(), fragment);
    }
}
