package X;

import androidx.fragment.app.Fragment;

/** The concrete node of the dependency graph that each fragment gets. */
public class FragmentComponentImpl extends FragmentInjector implements FragmentGraph, InjectorComponent, GeneratedFragmentComponent {
    public FragmentComponentImpl(ActivityComponent activityComponent, Fragment fragment) {
        super(activityComponent, fragment);
    }
}
