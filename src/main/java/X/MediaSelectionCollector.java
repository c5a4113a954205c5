package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a media selection flow: each value (the selection) runs action n of its owner (see {@link OwnerActions}). */
public final class MediaSelectionCollector implements FlowCollector<Object> {
    public final Object owner;
    public final int n;

    public MediaSelectionCollector(Object owner, int n) {
        this.owner = owner;
        this.n = n;
    }

    public static MediaSelectionCollector create(Object owner, int n) {
        return new MediaSelectionCollector(owner, n);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // The action runs synchronously and Unit is returned, so emit never suspends and the next
        // value waits for the action.
        OwnerActions.run(owner, n, value);
        return kotlin.Unit.INSTANCE;
    }
}
