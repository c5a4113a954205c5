package X;

/** A server request's outcome: its data, or its error (then data is null). */
public class ProtocolResult {
    public final Object data;
    public final BroadcastQuotaError error;

    /**
     * The constructor does not check that only one of data and error is set.
     */
    public ProtocolResult(Object data, BroadcastQuotaError error) {
        this.data = data;
        this.error = error;
    }
}
