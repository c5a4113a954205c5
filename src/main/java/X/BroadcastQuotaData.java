package X;

/**
 * The user's quota of broadcast messages: how many are left of the limit in the current cycle,
 * the cycle's times (ms), when it was fetched, and the error of the last fetch (null for none).
 */
public class BroadcastQuotaData {
    public int messagesLeft;
    public int messageLimit;
    /**
     * Zero means no fetch has been saved; getCachedQuota defaults to it.
     */
    public long lastFetchedTimestampMs;
    /**
     * Boxed so that null (no error) stays distinct from every error code.
     */
    public Integer errorStatus;
    public boolean heavySender;
    public long startTimestamp;
    public long endTimestamp;
    public long resetTimestamp;

    @Override
    public String toString() {
        return "BroadcastQuotaData(left=" + messagesLeft + ", limit=" + messageLimit + ", fetched=" + lastFetchedTimestampMs
                + ", error=" + errorStatus + ", heavySender=" + heavySender + ", start=" + startTimestamp + ", end=" + endTimestamp
                + ", reset=" + resetTimestamp + ")";
    }
}
