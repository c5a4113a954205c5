package X;

/** Hands each collected batch of the daily cron to its owner by index (see {@link Collector.Target}). */
public class DailyCronCollector extends Collector {
    public DailyCronCollector(Object owner, int index) {
        super(owner, index);
    }

    /**
     * Same as the constructor; index picks the owner's batch handler.
     */
    public static DailyCronCollector A00(Object owner, int index) {
        return new DailyCronCollector(owner, index);
    }
}
