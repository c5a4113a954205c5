package X;

/** A collector that hands each collected value to action n of its owner: a {@link Collector}. */
public final class FlowCollectorLambda extends Collector {
    private FlowCollectorLambda(Object owner, int index) {
        // The owner and index are kept in Collector, which picks the action to run.
        super(owner, index);
    }

    public static FlowCollectorLambda create(Object owner, int index) {
        return new FlowCollectorLambda(owner, index);
    }
}
