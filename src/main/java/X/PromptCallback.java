package X;

import androidx.activity.OnBackPressedCallback;

/** Back on a consent prompt's screen, told apart by index: 0, the flow's host handles leaving the flow. */
public class PromptCallback extends OnBackPressedCallback {
    private final BloksFlowHelper.FlowHost host;
    private final MultiScreenFlowData flowData;
    private final int index;

    public PromptCallback(BloksFlowHelper.FlowHost host, MultiScreenFlowData flowData, int index) {
        // Enabled from the start, so it takes back presses at once.
        super(true);
        this.host = host;
        this.flowData = flowData;
        this.index = index;
    }

    @Override
    public void handleOnBackPressed() {
        // Only index 0 has a back action. Any other index throws instead of doing nothing.
        if (index != 0) {
            throw new IllegalStateException("no back action " + index);
        }
        host.onBackPressed(flowData);
    }
}
