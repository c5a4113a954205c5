package X;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Base of the email code view model: the screen state it emits (null before the first). */
public abstract class EmailOtpViewModelBase extends androidx.lifecycle.ViewModel {
    /**
     * Starts at null, so collectors see null until the first emit.
     */
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

    /** Emits the next screen state. */
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // A state equal to the current one is not seen again by collectors.
        return state.emit(value, continuation);
    }
}
