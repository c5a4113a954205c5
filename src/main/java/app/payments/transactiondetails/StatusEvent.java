/*
 * Holds the stats of one status post in boxed fields, each null until set.
 */
package app.payments.transactiondetails;

/** The stats event of a status post. */
public class StatusEvent {
    public Integer mode;
    public Integer result;
    public Integer source;
    public Long retryCount;
    public Long itemCount;
    public Long durationMs;
    public Integer errorCode;
    public Long textCount;
    public Long videoCount;
    public Long imageCount;
    public Long otherCount;
    public Boolean isFinal;
    public Integer phase;

    @Override
    public String toString() {
        // Prints only mode, result, source and item count; the other fields are left out.
        return "StatusEvent{mode=" + mode + ", result=" + result + ", source=" + source + ", items=" + itemCount + "}";
    }
}
