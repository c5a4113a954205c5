package X;

/** The arguments of a contextual age view model: the component whose scope its work runs in. */
public class ContextualAgeArgs {
    public final ViewModelContext.Host component;

    /** Arguments whose work runs on the background dispatcher. */
    public ContextualAgeArgs() {
        // This uses the dispatcher that DispatcherProvider holds when these arguments are built.
        this(new ViewModelContext.Host(DispatcherProvider.dispatcher));
    }

    public ContextualAgeArgs(ViewModelContext.Host component) {
        this.component = component;
    }

    /** Binds default arguments in the node (once), for the view models created from it. */
    public static void bindIn(ServiceLocator node) {
        // An existing binding is kept, so repeated calls change nothing. A binding made earlier,
        // for example for a test, takes precedence.
        if (!node.has(ContextualAgeArgs.class)) {
            node.bindSingleton(ContextualAgeArgs.class, ContextualAgeArgs::new);
        }
        // The remediation arguments are bound separately, so either one can already be present.
        if (!node.has(ContextualAgeRemediationArgs.class)) {
            node.bindSingleton(ContextualAgeRemediationArgs.class, ContextualAgeRemediationArgs::new);
        }
    }
}
