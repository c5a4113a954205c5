package X;

/** Lets one state flow follow another, for as long as the follower's scope lives. */
public final class FlowObservers {
    /** How a follower maps each source value, and the scope it follows in. */
    public interface Follower extends kotlinx.coroutines.CoroutineScope {
        Object map(Object value);
    }

    private FlowObservers() {
    }

    /** target takes follower.map of each source value; index is the compiler's lambda tag. */
    public static void addSource(kotlinx.coroutines.flow.Flow source, MutableStateFlow2 target, Follower follower, int index) {
        // index is not passed on. follower serves both as the mapper and as the scope handed to
        // ContextSwitcher.launch.
        ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> source.collect((value, step) -> {
                    // Each source value overwrites target, even when the mapped value equals the
                    // current one.
                    target.setValue(follower.map(value));
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation), follower);
    }
}
