package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A hot flow shared by all its collectors: kotlinx's SharedFlow. */
public interface SharedFlow extends Flow, FlowSource, DataFlow, ResultFlow, LifecycleFlow, ObservableFlow, ConsentFlow,
        StateStream, kotlinx.coroutines.flow.SharedFlow<Object> {

    /** Collects until cancelled (one raw signature for kotlinx's Flow and SharedFlow collect). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);
}
