package X;

/** What a screen's view model runs in: its host, whose scope the view model's work is launched in. */
public class ViewModelContext {
    public final Host host;

    /** The context of a view model hosted on the background dispatcher. */
    public ViewModelContext() {
        this(new Host(DispatcherProvider.dispatcher));
    }

    public ViewModelContext(Host host) {
        this.host = host;
    }

    /** The host of a view model: the scope its work runs in. */
    public static class Host {
        public final CoroutineScopeHolder scope;

        public Host(CoroutineScopeHolder scope) {
            this.scope = scope;
        }
    }
}
