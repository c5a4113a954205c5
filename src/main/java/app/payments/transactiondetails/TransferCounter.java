package app.payments.transactiondetails;

/** Receives the byte counts that a counted stream writes, per source. */
public interface TransferCounter {
    /**
     * bytes is the count just written, added under sourceId.
     */
    void add(long bytes, int sourceId);
}
