package X;

/**
 * A Bloks flow's data: its model, the kind of screen it is shown as ("screen" or "modal"), and
 * the host that handles leaving it.
 */
public class BloksFlow extends BloksModel {
    /**
     * Either field may be null; BloksFlowHelper returns them as they are.
     */
    public final String screenType;
    public final BloksFlowHelper.FlowHost host;

    public BloksFlow(String screenType, BloksFlowHelper.FlowHost host) {
        this.screenType = screenType;
        this.host = host;
    }
}
