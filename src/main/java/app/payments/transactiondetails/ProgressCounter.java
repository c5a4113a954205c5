package app.payments.transactiondetails;

/** Told of each step of bytes a transfer makes. */
public interface ProgressCounter {
    /**
     * Called once per step; long so counts past 2 GB fit.
     */
    void onProgress(long bytes);
}
