package X;

/** A collector that hands each value to action n of its owner screen: a {@link Collector}. */
public final class FlowCollectorFactory extends Collector {
    private FlowCollectorFactory(Object owner, int index) {
        // The owner and index are kept in Collector, which picks the action to run.
        super(owner, index);
    }

    public static FlowCollectorFactory create(Object owner, int index) {
        return new FlowCollectorFactory(owner, index);
    }
}
