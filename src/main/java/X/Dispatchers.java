/*
 * A singleton coroutine context that forwards every context operation to kotlinx's IO dispatcher,
 * so work given INSTANCE runs as if given Dispatchers.IO.
 */
package X;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** The dispatcher the Imagine edit screen's background work (image uploads and saves) runs on: kotlinx's IO dispatcher. */
public final class Dispatchers implements CoroutineContext {
    public static final Dispatchers INSTANCE = new Dispatchers();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private Dispatchers() {}

    private static CoroutineContext io() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return io().get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return io().fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // The result is built from the IO dispatcher itself, so it no longer contains this
        // wrapper.
        return io().plus(context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return io().minusKey(key);
    }
}
