package X;

import kotlinx.coroutines.flow.FlowCollector;

/** Collects a flow for a screen: each value goes to action n of the owner (see {@link OwnerActions}). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class VoiceOptionsCollector implements FlowCollector {
    public final Object owner;
    public final int index;

    public VoiceOptionsCollector(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Runs in the collecting coroutine before Unit is returned, so the flow waits for each
        // action.
        OwnerActions.run(owner, index, value);
        return kotlin.Unit.INSTANCE;
    }
}
