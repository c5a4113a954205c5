package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Hands each value of a flow to collector n of an age collection screen (see AgeInputHost). */
public final class FragmentCollector implements FlowCollector<Object> {
    private final Object host;
    private final int n;

    public FragmentCollector(Object host, int n) {
        this.host = host;
        this.n = n;
    }

    /**
     * Returns at once without suspending. A host that is not an AgeInputHost fails with
     * ClassCastException on the first value.
     */
    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        ((AgeInputHost) host).onCollected(n, value);
        return kotlin.Unit.INSTANCE;
    }
}
