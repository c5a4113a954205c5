package X;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Observes a LiveData or a flow for a lifecycle owner: the observer (an AndroidX Observer or a
 * function of the value) gets each value while the owner is started, on the main thread.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowObserver {

    private FlowObserver() {
    }

    /** The int is the compiler's variant tag of the observer and plays no part. */
    public static void observe(androidx.lifecycle.LifecycleOwner owner, Object source, Object observer, int variant) {
        // Anything that is not an Observer is cast to Function1 when the first value arrives, so a
        // wrong type fails only then.
        Observer onChanged = observer instanceof Observer ? (Observer) observer : value -> ((Function1) observer).invoke(value);
        // LiveData handles the owner's lifecycle itself, so it needs no coroutine.
        if (source instanceof LiveData) {
            ((LiveData) source).observe(owner, onChanged);
            return;
        }
        // Throws IllegalArgumentException for an unsupported source before anything is launched.
        kotlinx.coroutines.flow.Flow flow = FlowOps.toFlow(source);
        androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
        // Collection restarts from the flow's start each time the owner starts again. The launch
        // ends when the lifecycle scope is destroyed.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle,
                        androidx.lifecycle.Lifecycle.State.STARTED,
                        (inner, next) -> flow.collect((kotlinx.coroutines.flow.FlowCollector) (value, step) -> {
                            onChanged.onChanged(value);
                            return Unit.INSTANCE;
                        }, (Continuation) next),
                        (Continuation) continuation));
    }
}
