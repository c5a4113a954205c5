package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a search's values into the owner's action n (as its part registers it with OwnerActions). */
public class ResultCollectorFactory implements FlowCollector<Object> {
    public final Object owner;
    public final int n;

    public ResultCollectorFactory(Object owner, int n) {
        this.owner = owner;
        this.n = n;
    }

    public static ResultCollectorFactory create(Object owner, int n) {
        return new ResultCollectorFactory(owner, n);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Each value goes straight to the owner's action n. Nothing suspends, so Unit is returned
        // at once.
        OwnerActions.run(owner, n, value);
        return kotlin.Unit.INSTANCE;
    }
}
