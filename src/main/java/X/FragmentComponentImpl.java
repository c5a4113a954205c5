package X;

import androidx.fragment.app.Fragment;

/** The concrete node of the dependency graph that each fragment gets. */
public class FragmentComponentImpl extends FragmentInjector implements FragmentGraph, InjectorComponent, GeneratedFragmentComponent {
    public FragmentComponentImpl(ActivityComponent activityComponent, Fragment fragment) {
        super(activityComponent, fragment);
    }

    /** The node of fragment: the screens with a node type of their own (by class name) get theirs. */
    public static FragmentComponentImpl create(ActivityComponent activityComponent, Fragment fragment) {
        // The class name must match exactly, so a subclass of that screen has another name and
        // gets the plain FragmentComponentImpl.
        if (fragment.getClass().getName().equals("com.lanvedor.music.ui.MusicBrowseFragment")) {
            return new BrowseFragmentComponentBuilder_ActivityCImpl(activityComponent, fragment);
        }
        return new FragmentComponentImpl(activityComponent, fragment);
    }
}
