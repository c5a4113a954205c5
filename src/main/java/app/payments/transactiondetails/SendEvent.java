/*
 * Mutable set of stats fields for one media transfer, filled field by field. Every field is a
 * boxed type, so a field that was never set stays null rather than zero. toString prints only the
 * kind, the result and the transferred and total bytes.
 */
package app.payments.transactiondetails;

/** The stats event of a media transfer. */
public class SendEvent {
    public Long mediaSize;
    public Long transferMode;
    public Long bytesTransferred;
    public Double mediaDuration;
    public Boolean isFinalAttempt;
    public Integer networkType;
    public Integer routeType;
    public Integer ipFamily;
    public String host;
    public Integer retryReason;
    public Long totalBytes;
    public Long waitTime;
    public Long requestDuration;
    public Integer mediaKind;
    public Integer attemptNumber;
    public Integer resultState;
    public Integer errorCode;
    public Long queueTime;
    public Long uploadDuration;
    public Integer statusCode;
    public Integer serverCode;
    public String serverMessage;
    public Integer originType;
    public Double progress;
    public Long downloadDuration;
    public String debugUrl;
    public String debugInfo;
    public Long chunkCount;
    public Long plannedBytes;
    public Double bandwidth;
    public Long userCount;

    @Override
    public String toString() {
        // Unset fields print as null, for example bytes=null/1024.
        return "SendEvent{kind=" + mediaKind + ", result=" + resultState + ", bytes=" + bytesTransferred + "/" + totalBytes + "}";
    }
}
