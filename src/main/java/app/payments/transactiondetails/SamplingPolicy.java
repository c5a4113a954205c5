package app.payments.transactiondetails;

/** How a stats event is sampled: weight, rates for the two channels, and whether it is kept in a batch. */
public final class SamplingPolicy {
    public final int weight;
    public final int rate;
    public final int batchRate;
    public final boolean batched;

    /**
     * Values are stored as given; no range is checked here.
     */
    public SamplingPolicy(int weight, int rate, int batchRate, boolean batched) {
        this.weight = weight;
        this.rate = rate;
        this.batchRate = batchRate;
        this.batched = batched;
    }
}
