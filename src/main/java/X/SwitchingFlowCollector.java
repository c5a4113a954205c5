package X;

/** A flow collector that hands each value to its owner's action with the index (see {@link Collector}). */
public class SwitchingFlowCollector extends Collector {
    public SwitchingFlowCollector(Object owner, int index) {
        super(owner, index);
    }

    /**
     * Same as the constructor; each call makes a new collector.
     */
    public static SwitchingFlowCollector create(Object owner, int index) {
        return new SwitchingFlowCollector(owner, index);
    }
}
