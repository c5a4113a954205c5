package X;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow whose values a producer block sends, each collection running the block afresh
 * (kotlinx's channelFlow), with the block's context, buffer capacity and overflow policy.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class _2z5 implements _16A {
    private final kotlinx.coroutines.flow.Flow<Object> flow;

    /** block receives a {@link _5Oz}; capacity is a channel capacity (-2 the default buffer). */
    public _2z5(CoroutineContext context, Function2 block, _1jT onBufferOverflow, int capacity) {
        // Each collection gets its own producer scope, wrapped so block sees the program's types.
        Function2<ProducerScope<Object>, Continuation<Object>, Object> producer = (scope, continuation) ->
                block.invoke(_5Oz.of(scope), SuspendLambda.handle(continuation));
        // buffer fuses with channelFlow's own channel; capacity -2 is kotlinx's BUFFERED, its
        // default size.
        kotlinx.coroutines.flow.Flow<Object> built = FlowKt.buffer(FlowKt.channelFlow((Function2) producer), capacity, onBufferOverflow.overflow);
        // flowOn is skipped for the empty context, where it would change nothing.
        this.flow = context instanceof _1IL ? built : FlowKt.flowOn(built, context);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
