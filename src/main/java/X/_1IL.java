/*
 * The empty coroutine context, as one shared instance. It holds no elements, so every lookup finds
 * nothing and folding returns the seed unchanged. Adding a context to it yields just that context,
 * and removing a key leaves it as it is.
 */
package X;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** The empty coroutine context (Kotlin's EmptyCoroutineContext): no elements; plus gives the other. */
public final class _1IL implements CoroutineContext, Serializable {
    public static final _1IL A00 = new _1IL();

    private _1IL() {
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Nothing needs merging here, so the other context is returned as it is rather than
        // wrapped in a combined context.
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
