package X;

/** A flow collector that hands each value to its owner by index (see {@link Collector.Target}). */
public class CollectorAdapter extends Collector {
    public CollectorAdapter(Object owner, int index) {
        // Nothing is added, so emit, the Target check and the OwnerActions fallback are
        // Collector's.
        super(owner, index);
    }

    public static CollectorAdapter create(Object owner, int index) {
        return new CollectorAdapter(owner, index);
    }
}
