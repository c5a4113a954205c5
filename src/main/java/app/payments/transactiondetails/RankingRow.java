package app.payments.transactiondetails;

/** One ranking row: the decayed score of one event type for one chat, as of lastUpdate. */
public final class RankingRow {
    /** The chat or user the row counts for. */
    public final Object jid;
    /**
     * An index 0..EVENT_COUNT-1 into the chat's row array; getRows drops rows outside it.
     */
    public final int event;
    /**
     * The time the decay values were computed at.
     */
    public final long lastUpdate;
    public final double decay1;
    public final double decay7;
    public final double decay28;
    public final double decay84;

    public RankingRow(Object jid, int event, long lastUpdate, double decay1, double decay7, double decay28, double decay84) {
        this.jid = jid;
        this.event = event;
        this.lastUpdate = lastUpdate;
        this.decay1 = decay1;
        this.decay7 = decay7;
        this.decay28 = decay28;
        this.decay84 = decay84;
    }
}
