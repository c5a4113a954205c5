package X;

import kotlinx.coroutines.Dispatchers;

/** The dispatchers handed to loaders: io for their blocking work, main for the UI. */
public class DispatcherProvider {
    /** kotlinx's io dispatcher. */
    public static final CoroutineScopeHolder dispatcher = new CoroutineScopeHolder(Dispatchers.getIO());

    /** The main-thread dispatcher. */
    public static DispatcherContext main() {
        // Each call builds a new wrapper around the dispatcher element found under
        // CoroutineDispatcher.Key.
        return new DispatcherContext(MainDispatchers.dispatcher.get(kotlinx.coroutines.CoroutineDispatcher.Key));
    }
}
