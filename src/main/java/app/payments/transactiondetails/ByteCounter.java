package app.payments.transactiondetails;

/** Told of each chunk of bytes a transfer moves. */
public interface ByteCounter {
    /**
     * Called once per chunk with that chunk's size; a total is the sum of all calls.
     */
    void onBytesTransferred(long bytes);
}
