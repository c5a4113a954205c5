package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A collector that a view model uses to run a flow for its side effects: the values are dropped. */
public final class ViewModelCollector implements FlowCollector<Object> {
    public final Object owner;

    private ViewModelCollector(Object owner) {
        this.owner = owner;
    }

    /** A collector for the owner; the variant tag the compiler passed along is not read. */
    public static ViewModelCollector create(Object owner, int variant) {
        return new ViewModelCollector(owner);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
