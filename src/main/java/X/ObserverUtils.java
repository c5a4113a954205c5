package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlinx.coroutines.flow.FlowKt;

/** Observing a screen's state for as long as its view lives. */
public final class ObserverUtils {
    private ObserverUtils() {
    }

    /**
     * Passes each value of source (a LiveData or a flow) to observer while fragment's view lives;
     * mode 0 is the only mode (deliver every value).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void observe(Fragment fragment, Object source, Observer observer, int mode) {
        if (mode != 0) {
            throw new IllegalArgumentException("Unknown observe mode " + mode);
        }
        // The view's owner, not the fragment's. It ends at onDestroyView, so a recreated view does
        // not gain a second observer. It throws IllegalStateException when there is no view.
        androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
        if (source instanceof LiveData) {
            ((LiveData) source).observe(owner, observer);
            return;
        }
        kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow) source;
        // The flow is collected until the view's scope ends, even while the view is stopped.
        // LiveData, by contrast, delivers only while started.
        FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
            observer.onChanged(value);
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
