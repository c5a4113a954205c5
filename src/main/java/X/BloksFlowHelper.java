package X;

/** Reads a Bloks flow's screen settings. */
public class BloksFlowHelper {

    /** Handles the user leaving a flow's screen with back. */
    public interface FlowHost {
        void onBackPressed(MultiScreenFlowData flowData);
    }

    /** The host of {@code flow}, or null when it has none. */
    public static FlowHost getFlowHost(BloksFlow flow) {
        // Only the field is read; a null flow throws NullPointerException.
        return flow.host;
    }

    /** How {@code flow} is shown ("screen" or "modal"), or null when it does not say. */
    public static String getScreenType(BloksFlow flow) {
        return flow.screenType;
    }
}
