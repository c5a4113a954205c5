package X;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The default launch context: adds nothing (Kotlin's EmptyCoroutineContext), so a block launched
 * with it runs on its scope's own dispatcher (e.g. a screen's main thread).
 */
public final class DefaultDispatcher implements CoroutineContext {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private final CoroutineContext dispatcher = EmptyCoroutineContext.INSTANCE;

    private DefaultDispatcher() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        // Empty context: always null, whatever the key.
        return dispatcher.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return dispatcher.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Adding to the empty context gives the other context itself.
        return dispatcher.plus(context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return dispatcher.minusKey(key);
    }
}
