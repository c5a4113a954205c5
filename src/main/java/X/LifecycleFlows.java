package X;

import androidx.fragment.app.Fragment;

/** Flows tied to a fragment's view lifecycle. */
public final class LifecycleFlows {
    private LifecycleFlows() {}

    /** The flow collected only while the fragment's view is started. */
    public static ObservableFlow flowWithLifecycle(Fragment fragment, StateFlow flow) {
        // Tied to the fragment's view lifecycle, so call it only while the view exists.
        return FlowLifecycle.lifecycleFlow(fragment, flow);
    }

    /** The flow collected only while the fragment's view is started. */
    public static kotlinx.coroutines.flow.Flow<Object> lifecycleFlow(Fragment fragment, kotlinx.coroutines.flow.Flow<?> flow) {
        // Both overloads call FlowLifecycle.lifecycleFlow with the same fragment.
        return FlowLifecycle.lifecycleFlow(fragment, flow);
    }
}
