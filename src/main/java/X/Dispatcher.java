package X;

/** Another of the program's names for a {@link CoroutineDispatcher}. */
public class Dispatcher extends DispatcherHolder {
    /**
     * Wraps kotlinx's shared Default dispatcher; no new thread pool is created.
     */
    public static final Dispatcher DEFAULT = new Dispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    public Dispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
