package X;

/** Launches a screen's observers one after another in its view lifecycle scope. */
public final class LaunchHelper {
    private LaunchHelper() {
    }

    /**
     * Launches block in scope with the start mode and context, and returns the fragment's view
     * lifecycle scope for the next launch.
     */
    public static LifecycleContext launchNext(androidx.fragment.app.Fragment fragment, Integer start,
            kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, LifecycleContext scope) {
        // The block goes to the scope passed in, not to the one returned below.
        ContextSwitcher.launch(start, context, block, scope);
        // A new handle on each call. This needs the fragment's view to exist.
        return LifecycleContext.of(fragment);
    }
}
