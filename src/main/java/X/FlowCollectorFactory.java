package X;

import kotlinx.coroutines.flow.FlowCollector;

/** A collector that hands each value to action n of its owner screen (see {@link OwnerActions}). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowCollectorFactory implements FlowCollector {
    public final Object owner;
    public final int index;

    private FlowCollectorFactory(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static FlowCollectorFactory create(Object owner, int index) {
        return new FlowCollectorFactory(owner, index);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        OwnerActions.run(owner, index, value);
        return kotlin.Unit.INSTANCE;
    }
}
