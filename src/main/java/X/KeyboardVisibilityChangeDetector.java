package X;

import com.meta.metaai.shared.util.KeyboardVisibilityChangeDetectorKeyboardFlowClosure;
import com.meta.metaai.shared.util.KeyboardVisibilityChangeDetectorKeyboardFlowClosure2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Tells whether the soft keyboard of a container's view is shown: while its {@link #keyboardFlow()}
 * is collected, an insets callback on the view's keyboard mode reports each keyboard animation's end.
 */
public final class KeyboardVisibilityChangeDetector {
    public final KeyboardContainer container;
    /** The callback registered while the flow is collected, else null. */
    public KeyboardInsetsCallback insetsCallback;
    /**
     * Starts false, so the keyboard counts as hidden until a keyboard animation ends.
     */
    private final kotlinx.coroutines.flow.MutableStateFlow<Boolean> visible = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public KeyboardVisibilityChangeDetector(KeyboardContainer container) {
        this.container = container;
    }

    /** Whether the keyboard is shown, now and on each change; the callback is registered on start and removed on completion. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Flow<Boolean> keyboardFlow() {
        // The start and end closures are built anew on each call to keyboardFlow.
        KeyboardVisibilityChangeDetectorKeyboardFlowClosure start = new KeyboardVisibilityChangeDetectorKeyboardFlowClosure(this, null);
        KeyboardVisibilityChangeDetectorKeyboardFlowClosure2 end = new KeyboardVisibilityChangeDetectorKeyboardFlowClosure2(this, null);
        kotlin.jvm.functions.Function2 onStart = (collector, continuation) ->
                start.invoke(collector, SuspendLambda.handle((kotlin.coroutines.Continuation) continuation));
        kotlin.jvm.functions.Function3 onCompletion = (collector, cause, continuation) ->
                end.invoke(collector, cause, SuspendLambda.handle((kotlin.coroutines.Continuation) continuation));
        // visible is a StateFlow and never completes on its own. So onCompletion runs only when
        // collection is cancelled or fails, and the callback is removed either way. onStart runs
        // before the current value is emitted.
        return FlowKt.onCompletion(FlowKt.onStart(visible, onStart), onCompletion);
    }

    /** The keyboard was shown or hidden. */
    public void onKeyboardVisibilityChanged(boolean shown) {
        // A StateFlow drops a value equal to its current one, so collectors see only actual
        // changes.
        visible.setValue(shown);
    }
}
