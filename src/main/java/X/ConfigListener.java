package X;

/**
 * A listener of configuration changes that feeds a callback flow, told apart by index. 1: the gap
 * enforcement switch (flag 14837), sent again on every change.
 */
public class ConfigListener {
    public final AbConfig abConfig;
    public final FlowScope scope;
    public final int index;

    public ConfigListener(AbConfig abConfig, FlowScope scope, int index) {
        this.abConfig = abConfig;
        this.scope = scope;
        this.index = index;
    }

    public void onConfigChanged() {
        // Every other index does nothing on a change.
        if (index == 1) {
            // Reads the flag afresh on each change, so the flow gets the current value, not a
            // cached one.
            ScopedRunner.offer(scope.producer, FragmentResourceHelper.getBooleanConfig(abConfig, 14837));
        }
    }
}
