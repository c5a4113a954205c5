package X;

/** A chat message holding a user's response to a business's WhatsApp Flow. */
public class FlowsResponseMessage {
    /**
     * rowId is the key FlowsResponseStore orders and looks messages up by; flowId groups responses
     * for a whole-flow save.
     */
    public final long rowId;
    public final String flowId;
    public final long timestamp;
    public final FlowsResponseV2Payload payload;

    public FlowsResponseMessage(long rowId, String flowId, long timestamp, FlowsResponseV2Payload payload) {
        this.rowId = rowId;
        this.flowId = flowId;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
