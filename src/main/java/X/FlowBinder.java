package X;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a flow into a collector while a lifecycle owner is at least started. */
public final class FlowBinder {
    private FlowBinder() {
    }

    /** Collects flow into collector while owner is started; mode 1 restarts the collection on each start. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void bind(LifecycleOwner owner, Flow flow, FlowCollector collector, int mode) {
        // repeatOnLifecycle starts a fresh collection each time owner reaches STARTED and cancels
        // it when owner falls below. The launched job ends with the lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(
                        owner, Lifecycle.State.STARTED,
                        (kotlin.jvm.functions.Function2) (innerScope, inner) -> flow.collect(collector, (kotlin.coroutines.Continuation) inner),
                        (kotlin.coroutines.Continuation) continuation));
    }
}
