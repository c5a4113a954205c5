package X;

import kotlinx.coroutines.Dispatchers;

/** The program's stock coroutine contexts: kotlinx's default and io dispatchers, and the empty context. */
public class CoroutineDispatchers extends CoroutineContext {
    /** No extra context: the scope's own dispatcher runs the work. */
    public static final CoroutineDispatchers EMPTY = new CoroutineDispatchers(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    /**
     * This is the same object as EMPTY. It must stay below EMPTY, because static fields initialize
     * in order and above it would be null.
     */
    public static final CoroutineDispatchers INSTANCE = EMPTY;
    /** kotlinx's default (computation) dispatcher. */
    public static final CoroutineDispatchers DEFAULT = new CoroutineDispatchers(Dispatchers.getDefault());
    /** kotlinx's io dispatcher, for blocking work. */
    public static final CoroutineDispatchers BACKGROUND = new CoroutineDispatchers(Dispatchers.getIO());

    /**
     * The constructor is private, so these three contexts are the only ones.
     */
    private CoroutineDispatchers(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
