package common;

import X.ConsentFlow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/** A read-only view of a shared flow of events (kotlinx's asSharedFlow); the owner is not used. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MutableStateFlow3 implements ConsentFlow {
    private final SharedFlow source;

    public MutableStateFlow3(Object owner, SharedFlow source) {
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collection is handed straight to the source, so collectors see its emissions and this
        // view cannot emit.
        return source.collect(collector, continuation);
    }
}
