package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/** Flow helpers: the IO dispatcher, emitting or collecting a whole flow, mapping, and setting a value. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowHelper {

    private FlowHelper() {
    }

    /** The dispatcher for blocking IO work (the app's dispatchers hand on to kotlinx's IO one). */
    public static CoroutineDispatcher ioDispatcher(Object dispatchers) {
        // The argument is never read; the result is always Dispatchers.IO.
        return Dispatchers.getIO();
    }

    /** Emits every value of the flow to the collector. */
    public static Object emitAll(Continuation continuation, kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector) {
        // kotlinx's emitAll takes the collector first, so the arguments are reordered here.
        return FlowKt.emitAll(collector, flow, continuation);
    }

    /** Collects the flow to its end, dropping the values (the flow's own steps do the work). */
    public static Object collect(Continuation continuation, kotlinx.coroutines.flow.Flow flow) {
        return FlowKt.collect(flow, continuation);
    }

    public static MappedFlow map(Object mapper, kotlinx.coroutines.flow.Flow flow) {
        return new MappedFlow(mapper, flow);
    }

    /** Sets the value of a state flow or LiveData. */
    public static void setValue(Object holder, Object value) {
        // Any holder that is not a MutableStateFlow is cast to MutableLiveData, so other types
        // throw ClassCastException. LiveData.setValue must run on the main thread.
        if (holder instanceof kotlinx.coroutines.flow.MutableStateFlow) {
            ((kotlinx.coroutines.flow.MutableStateFlow) holder).setValue(value);
        } else {
            ((androidx.lifecycle.MutableLiveData) holder).setValue(value);
        }
    }

    /** Whether bot analytics events are logged (the logger logs them when it exists). */
    public static boolean isBotLoggingEnabled(AnalyticsLogger logger) {
        // A null logger means logging is off; there is no separate flag.
        return logger != null;
    }

    /** The A/B flags behind a lazy (an AbProps, or a store wrapped in one). */
    public static AbProps getAbProps(Object lazy) {
        // A Provider is unwrapped once, and only once.
        Object value = lazy instanceof Provider ? ((Provider) lazy).get() : lazy;
        // An AbProps is used directly; any other value is taken as a store to wrap.
        return value instanceof AbProps ? (AbProps) value : new AbProps(AbConfig.storeOf(value));
    }
}
