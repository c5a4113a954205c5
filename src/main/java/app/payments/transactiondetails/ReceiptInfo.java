package app.payments.transactiondetails;

/** What a media transfer's receipt says: how many chunks went and how many bytes were planned. */
public class ReceiptInfo {
    public int chunkCount;
    /**
     * Boxed, so it may be null; unbox only after a check.
     */
    public Long plannedBytes;
}
