package X;

import kotlinx.coroutines.Dispatchers;

/** Holds the default dispatcher (kotlinx's Dispatchers.Default) for launches. */
public class DispatcherHolder extends CoroutineDispatcher {
    /**
     * The same kotlinx Default dispatcher as the context below, wrapped in the program's
     * CoroutineDispatcher type.
     */
    public static final CoroutineDispatcher DEFAULT = new CoroutineDispatcher(Dispatchers.getDefault());

    /** A holder that is itself a dispatcher, handing on to {@code dispatcher}. */
    public DispatcherHolder(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }

    /** The context that background launches run on (the default dispatcher). */
    public static final kotlin.coroutines.CoroutineContext context = Dispatchers.getDefault();
}
