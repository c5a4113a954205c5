package app.payments.transactiondetails;

/** The decayed total of one event over all chats of a type (0 direct chats, 1 groups). */
public final class NormalizationRow {
    /**
     * 0 for direct chats and 1 for groups.
     */
    public final int type;
    public final int event;
    public final long lastUpdate;
    /**
     * Four decayed totals, one per window named by its suffix, all as of lastUpdate.
     */
    public final double decay1;
    public final double decay7;
    public final double decay28;
    public final double decay84;

    public NormalizationRow(int type, int event, long lastUpdate, double decay1, double decay7, double decay28, double decay84) {
        this.type = type;
        this.event = event;
        this.lastUpdate = lastUpdate;
        this.decay1 = decay1;
        this.decay7 = decay7;
        this.decay28 = decay28;
        this.decay84 = decay84;
    }
}
