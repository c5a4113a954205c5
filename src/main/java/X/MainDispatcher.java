package X;

/** The main-thread dispatcher, under the name the community screens use. */
public final class MainDispatcher {
    /**
     * The same instance as MainDispatchers.dispatcher, read once when this class loads.
     */
    public static final CoroutineScopeHolder INSTANCE = MainDispatchers.dispatcher;

    private MainDispatcher() {
    }
}
