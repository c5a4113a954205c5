package X;

/** Makes the shared state of a selective debounce. */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /** A debounce whose timers run on the dispatcher. */
    public static DebounceChannel createChannel(Dispatcher dispatcher) {
        // Each call makes a new state, so callers that share a debounce share the result.
        return new DebounceChannel(dispatcher);
    }
}
