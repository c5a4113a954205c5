package app.payments.transactiondetails;

/** The stats event of a received message: its kind, media, timing and flags. */
public class MessageEvent {
    /**
     * Boxed, so any field may be left null when not reported.
     */
    public Integer action;
    public Long elapsedTime;
    public Integer mediaType;
    public Integer messageKind;
    public Boolean isRetry;
    public Boolean isInternational;
    public Boolean hasCaption;
    public Boolean quoteEnabled;
    public Boolean flagged;
    /** The items beyond the first, for a message of several. */
    public Long extraCount;

    @Override
    public String toString() {
        // Prints only four fields, so the others do not appear in logs.
        return "MessageEvent{action=" + action + ", mediaType=" + mediaType + ", kind=" + messageKind + ", flagged=" + flagged + "}";
    }
}
