package X;

import androidx.fragment.app.Fragment;

/**
 * The music browse screen's graph node: besides the fragment's bindings it provides the activity's
 * preview player (one per activity) and the list adapter factory.
 */
public class BrowseFragmentComponentBuilder_ActivityCImpl extends FragmentComponentImpl {
    public final Provider<MusicPlayer> musicPlayerProvider;
    public final Provider<RecyclerAdapterFactory> recyclerAdapterFactoryProvider;

    public BrowseFragmentComponentBuilder_ActivityCImpl(ActivityComponent activityComponent, Fragment fragment) {
        super(activityComponent, fragment);
        // Asks the activity's component on each get; this node holds no player of its own.
        this.musicPlayerProvider = () -> (MusicPlayer) activityComponent.resolve(MusicPlayer.class);
        // Each get makes a new factory bound to this component.
        this.recyclerAdapterFactoryProvider = () -> new RecyclerAdapterFactory(this);
    }
}
