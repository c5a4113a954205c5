package X;

/**
 * A dispatcher that also serves as a coroutine scope: work launched in it runs on the wrapped
 * kotlinx dispatcher. The program's main, io and background "dispatchers" are these.
 */
public class CoroutineScopeHolder extends CoroutineDispatcher implements CoroutineScope {

    public CoroutineScopeHolder(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // The holder is its own context and has no Job, so launches in it have no parent and
        // cannot be cancelled as a group.
        return this;
    }
}
