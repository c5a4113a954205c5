package X;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow that hands on to another one: wraps a kotlinx flow, a channel, or a suspend block run
 * with the collector (the flow { } builder), under every read-only flow name of the program.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FlowWrapper implements FlowSource, DataFlow, ResultFlow, LifecycleFlow, ObservableFlow, ConsentFlow, StateStream, FlowHolder {

    public final kotlinx.coroutines.flow.Flow<Object> source;

    public FlowWrapper(Object source) {
        // The source is converted once, here; collect only ever reads the converted flow.
        this.source = FlowOps.toFlow(source);
    }

    /** The int is the variant tag the compiler gave the wrapper; the values pass through unchanged. */
    public FlowWrapper(Object source, int variant) {
        this(source);
    }

    /** The first argument is the owner the compiler passed along; the wrapper reads the flow alone. */
    public FlowWrapper(Object owner, kotlinx.coroutines.flow.Flow source) {
        this(source);
    }

    /** The owner and the variant tag the compiler passed along; the wrapper reads the flow alone. */
    public FlowWrapper(Object owner, Object source, int variant) {
        this(source);
    }

    public static FlowWrapper wrap(Object source) {
        // An existing wrapper is returned as is, so wrapping twice adds no extra layer.
        return source instanceof FlowWrapper ? (FlowWrapper) source : new FlowWrapper(source);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Returns the wrapped flow's result directly, so a suspension passes up to the caller
        // unchanged.
        return source.collect(collector, continuation);
    }
}
