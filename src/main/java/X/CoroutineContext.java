package X;

import kotlin.jvm.functions.Function2;

/**
 * The program's coroutine context: a Kotlin CoroutineContext that hands every operation to the
 * context it wraps (a kotlinx dispatcher, or the empty context), so kotlinx-coroutines finds the
 * wrapped dispatcher and job in it. The dispatcher and context names of the program extend it.
 */
public class CoroutineContext implements kotlin.coroutines.CoroutineContext {
    private final kotlin.coroutines.CoroutineContext context;

    public CoroutineContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        // Lookups are forwarded, so kotlinx finds the wrapped dispatcher and Job under their usual
        // keys.
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        // The wrapped context's result is returned, not an instance of this class, so the wrapper
        // is gone after plus or minusKey.
        return context.plus(other);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public String toString() {
        // This shows the wrapped context, so logs name the real dispatcher.
        return context.toString();
    }
}
