package app.payments.transactiondetails;

/** A media message as the transfer stats read it: its type, size, length, variant and origin. */
public class MessageInfo {
    /**
     * A plain int, while variant and originType are boxed and may be null.
     */
    public int messageType;
    public Long mediaSize;
    /** The media's length in seconds. */
    public int mediaDuration;
    public Integer variant;
    public Integer originType;

    public Integer getOriginType() {
        return originType;
    }
}
