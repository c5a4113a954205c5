package X;

/** A collector that hands each collected value to action n of its owner (see {@link OwnerActions}). */
public final class FlowCollectorLambda implements FlowCollector {
    public final Object owner;
    public final int index;

    private FlowCollectorLambda(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public static FlowCollectorLambda create(Object owner, int index) {
        return new FlowCollectorLambda(owner, index);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        OwnerActions.run(owner, index, value);
        return kotlin.Unit.INSTANCE;
    }
}
