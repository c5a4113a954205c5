package X;

/** Flows bound to a lifecycle: collected only while it is at least started (or the given state). */
public final class FlowLifecycle {

    private FlowLifecycle() {
    }

    /** The flow collected while the fragment's view is started. */
    public static FlowWrapper lifecycleFlow(androidx.fragment.app.Fragment fragment, kotlinx.coroutines.flow.Flow flow) {
        // Uses the view's lifecycle, not the fragment's, so collection ends with the view.
        // getViewLifecycleOwner throws before the view exists.
        return FlowUtils.flowWithLifecycle(LifecycleState.STARTED, fragment.getViewLifecycleOwner().getLifecycle(), flow);
    }

    public static FlowWrapper flowWithLifecycle(Object state, androidx.lifecycle.Lifecycle lifecycle, kotlinx.coroutines.flow.Flow flow) {
        // state is converted by LifecycleState.toAndroidx inside FlowUtils.
        return FlowUtils.flowWithLifecycle(state, lifecycle, flow);
    }
}
