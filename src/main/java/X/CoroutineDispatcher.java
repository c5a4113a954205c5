package X;

/** A coroutine dispatcher of the program: the context of a kotlinx dispatcher it wraps. */
public class CoroutineDispatcher extends CoroutineContext {

    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        // A kotlinx dispatcher is itself a context element, so it is the whole wrapped context.
        super(dispatcher);
    }
}
