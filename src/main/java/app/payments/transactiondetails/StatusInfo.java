package app.payments.transactiondetails;

/** How posting a status went: its mode, result, size, time and error. */
public class StatusInfo {
    public Integer mode;
    /** The result (e.g. 3: the status was sent to some users only). */
    public Integer result;
    public Long itemCount;
    public Long durationMs;
    public Integer errorCode;
    public StatusMeta meta;

    /**
     * This returns null when no result was recorded, so callers that unbox it must check first.
     */
    public Integer getResult() {
        return result;
    }
}
