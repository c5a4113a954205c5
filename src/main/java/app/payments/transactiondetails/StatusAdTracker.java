package app.payments.transactiondetails;

/** The status ads' impression tracker that the buffer manager is made with (one per app). */
public class StatusAdTracker {
    /**
     * This is volatile so the double-checked creation below only ever exposes a fully built
     * tracker.
     */
    private static volatile StatusAdTracker instance;

    public static StatusAdTracker getInstance() {
        if (instance == null) {
            synchronized (StatusAdTracker.class) {
                if (instance == null) {
                    instance = new StatusAdTracker();
                }
            }
        }
        return instance;
    }
}
