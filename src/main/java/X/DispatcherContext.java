package X;

/** Another of the program's names for a {@link CoroutineDispatcher}. */
public class DispatcherContext extends CoroutineDispatcher {

    /**
     * Passes the dispatcher on to CoroutineDispatcher; this class adds nothing else.
     */
    public DispatcherContext(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
