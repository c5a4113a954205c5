/*
 * The channelFlow body of a selective debounce. It creates a channel on the given dispatcher. It
 * then collects the source flow into a DebounceCollector that shares this channel, the producer
 * scope, the always-collect list, two new refs and the debounce time. After the source completes,
 * it wraps the channel in a ScopeFlow and emits all of it into the producer scope. Label 1 marks
 * resumption after collect and label 2 after emitAll.
 */
package com.lanvedor.extensions;

import X.ArrayListUtils;
import X.ChannelFactory;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DebounceChannel;
import X.DebounceCollector;
import X.Dispatcher;
import X.Flow;
import X.FlowUtils;
import X.Function2;
import X.ProducerScope;
import X.ResultUtils;
import X.ScopeFlow;
import X.SuspendLambda;
import X.Unit;

import java.util.List;

public final class FlowExtDebounceSelectivelyClosure extends SuspendLambda implements Function2 {
    public final List $alwaysCollectStates;
    public final long $debounceTimeMillis;
    public final Flow $this_debounceSelectively;
    public final Dispatcher $dispatcher;
    public Object L$0;
    public Object L$1;
    public int label;

    public FlowExtDebounceSelectivelyClosure(List list, Continuation continuation, Dispatcher dispatcher, Flow flow, long debounceTimeMillis) {
        super(2, continuation);
        this.$dispatcher = dispatcher;
        this.$this_debounceSelectively = flow;
        this.$alwaysCollectStates = list;
        this.$debounceTimeMillis = debounceTimeMillis;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        FlowExtDebounceSelectivelyClosure closure = new FlowExtDebounceSelectivelyClosure(this.$alwaysCollectStates, continuation, this.$dispatcher, this.$this_debounceSelectively, this.$debounceTimeMillis);
        // The receiver is the ProducerScope; invokeSuspend reads it back from L$0 at label 0.
        closure.L$0 = receiver;
        return closure;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((FlowExtDebounceSelectivelyClosure) CoroutineInvoker.create(continuation, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DebounceChannel debounceChannel;
        ProducerScope producerScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            // After collect resumes, the scope and channel saved before suspending are restored so
            // the emitAll step can use them.
            if (label == 1) {
                ResultUtils.throwOnFailure(result);
                debounceChannel = (DebounceChannel) this.L$1;
                producerScope = (ProducerScope) this.L$0;
            } else {
                // Label 2 means emitAll has finished, so the coroutine completes.
                if (label != 2) {
                    throw CollectionUtils.illegalState();
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            ProducerScope coroutineScope = (ProducerScope) this.L$0;
            DebounceChannel createChannel = ChannelFactory.createChannel(this.$dispatcher);
            // The two refs are created anew on each run, so pending debounce state from one
            // collection does not carry into another.
            DebounceCollector debounceCollector = new DebounceCollector(this.$alwaysCollectStates, ArrayListUtils.newRef(), ArrayListUtils.newRef(), createChannel, coroutineScope, 0, this.$debounceTimeMillis);
            this.L$0 = coroutineScope;
            this.L$1 = createChannel;
            this.label = 1;
            // collect suspends until the source flow ends; on a non-suspending return, the local
            // scope and channel are used directly.
            if (this.$this_debounceSelectively.collect(this, debounceCollector) == coroutineSingletons) {
                return coroutineSingletons;
            }
            producerScope = coroutineScope;
            debounceChannel = createChannel;
        }
        ScopeFlow scopeFlow = new ScopeFlow(debounceChannel);
        // Nothing after label 2 reads these, so they are cleared before the final suspension
        // rather than held for the rest of emitAll.
        this.L$0 = null;
        this.L$1 = null;
        this.label = 2;
        if (FlowUtils.emitAll(this, scopeFlow, producerScope) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
