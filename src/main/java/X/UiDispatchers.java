package X;

/** The dispatcher of UI work: the main thread's. */
public final class UiDispatchers {
    /**
     * One shared instance, made when the class loads; same target as UiDispatcher.
     */
    public static final CoroutineDispatcher MAIN = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getMain());

    private UiDispatchers() {
    }
}
