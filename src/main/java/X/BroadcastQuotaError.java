package X;

/** The server's refusal of a broadcast quota request: its type (1-5) and error code. */
public class BroadcastQuotaError {
    /**
     * Stored as given; neither value's range is checked here.
     */
    public final int type;
    public final int errorCode;

    public BroadcastQuotaError(int type, int errorCode) {
        this.type = type;
        this.errorCode = errorCode;
    }
}
