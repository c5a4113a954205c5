package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.flow.Flow;

/** Flows that run only while a lifecycle is in a state (AndroidX's flowWithLifecycle). */
public final class FlowLifecycleUtils {
    private FlowLifecycleUtils() {
    }

    /** The flow, collected only while the fragment's view is started. */
    public static <T> Flow<T> flowWithLifecycle(Fragment fragment, Flow<? extends T> flow) {
        // The view lifecycle ends collection when the view is destroyed while the fragment lives
        // on. Call it only once the view exists, or getViewLifecycleOwner throws.
        return flowWithLifecycleState(Lifecycle.State.STARTED, fragment.getViewLifecycleOwner().getLifecycle(), flow);
    }

    /** The flow, collected only while the lifecycle is at least in the state. */
    @SuppressWarnings("unchecked")
    public static <T> Flow<T> flowWithLifecycleState(Lifecycle.State state, Lifecycle lifecycle, Flow<? extends T> flow) {
        // The unchecked cast only relabels the element type.
        return FlowExtKt.flowWithLifecycle((Flow<T>) flow, lifecycle, state);
    }
}
