package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The text of a text field's changes, as strings (null text as ""), for the screen that owns the field. */
public class TextChangeCollector implements Flow<String> {
    public final Object owner;
    public final Flow<?> textChanges;
    public final int index;

    public TextChangeCollector(Object owner, Flow<?> textChanges, int index) {
        this.owner = owner;
        this.textChanges = textChanges;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(FlowCollector<? super String> collector, Continuation<? super kotlin.Unit> continuation) {
        // Each value is passed on as its toString; null becomes "", so collectors never get null.
        FlowCollector<Object> forward = (value, c) -> ((FlowCollector<Object>) collector).emit(value == null ? "" : value.toString(), c);
        // Collecting this collects textChanges with the same continuation.
        return ((Flow<Object>) textChanges).collect(forward, continuation);
    }
}
