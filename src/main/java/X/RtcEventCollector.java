package X;

/** A collector of the AI voice call's flows that hands each value to the call's owner, told apart by index. */
public class RtcEventCollector extends RtcStateCollector {
    public RtcEventCollector(Object owner, int index) {
        super(owner, index);
    }

    /** A collector handing each value to the owner's {@link RtcStateCollector.Target} with index n. */
    public static RtcEventCollector create(Object owner, int n) {
        // The owner also serves as source, so onRtcState receives the owner twice.
        return new RtcEventCollector(owner, n);
    }
}
