/*
 * Wraps one kotlinx MutableStateFlow and forwards each call to it, so the many program interfaces
 * it implements all read and write the same value; toString shows the current value.
 */
package X;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The program's mutable state flow: holds one value and hands it on to kotlinx's MutableStateFlow. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MutableStateFlow2 implements MutableState, MutableUiState, MutableValueFlow, LiveValue, ObservableValue,
        ValueFlow, StateLiveData, ActionFlow, EventFlow, FlowSource, DataFlow, ResultFlow,
        LifecycleFlow, ObservableFlow, ConsentFlow, StateStream, _16E, PromptFlow {

    private final MutableStateFlow<Object> state;

    public MutableStateFlow2(Object initialValue) {
        this.state = StateFlowKt.MutableStateFlow(initialValue);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        // kotlinx conflates equal values, so setting a value equal to the current one notifies no
        // collector.
        state.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        // Compares the current value with expect using equals and sets update only on a match.
        return state.compareAndSet(expect, update);
    }

    @Override
    public List<Object> getReplayCache() {
        // For a state flow this is a one-element list holding the current value.
        return state.getReplayCache();
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        // A state flow cannot reset its replay cache; kotlinx throws UnsupportedOperationException
        // here.
        state.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        // This never fails for a state flow: it sets the value and returns true.
        return state.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return state.emit(value, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "MutableStateFlow2(" + state.getValue() + ")";
    }

    /** Sets the state's value (Kotlin's update of a state flow). */
    public void update(Object value) {
        setValue(value);
    }
}
