/*
 * A timer coroutine for the selective debounce. It waits debounceTimeMillis, then reads the shared
 * $lastValue ref and, if the ref holds a value, sends it into the channelFlow's producer scope and
 * sets the ref back to null. Label 1 resumes after the delay and label 2 after a suspended send.
 * Because the ref is shared and cleared after sending, a later timer that finds null sends
 * nothing.
 */
package com.lanvedor.extensions;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DelayUtils;
import X.Function2;
import X.ProducerScope;
import X.ResultUtils;
import X.SendChannel;
import X.SuspendLambda;
import X.Unit;
import X.ValueRef;

public final class FlowExtDebounceSelectivelyClosure1x1x1 extends SuspendLambda implements Function2 {
    public final ProducerScope $$this$channelFlow;
    public final long $debounceTimeMillis;
    public final ValueRef $lastValue;
    public Object L$0;
    public int label;

    public FlowExtDebounceSelectivelyClosure1x1x1(Continuation continuation, ValueRef valueRef, ProducerScope producerScope, long debounceTimeMillis) {
        super(2, continuation);
        this.$debounceTimeMillis = debounceTimeMillis;
        this.$lastValue = valueRef;
        this.$$this$channelFlow = producerScope;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // The receiver is ignored; the new instance carries the same ref, producer scope and
        // delay.
        return new FlowExtDebounceSelectivelyClosure1x1x1(continuation, this.$lastValue, this.$$this$channelFlow, this.$debounceTimeMillis);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((FlowExtDebounceSelectivelyClosure1x1x1) CoroutineInvoker.create(continuation, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits for the debounce delay, then sends the last pending value (if any) and clears it.
    @Override
    public final Object invokeSuspend(Object result) {
        ValueRef valueRef;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CollectionUtils.illegalState();
                }
                // Label 2 means send suspended and has now completed; the ref saved in L$0 is
                // cleared.
                valueRef = (ValueRef) this.L$0;
                ResultUtils.throwOnFailure(result);
                valueRef.element = null;
                return Unit.INSTANCE;
            }
            // Label 1 means the delay has elapsed; control falls through to read the ref.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            long debounceTimeMillis = this.$debounceTimeMillis;
            this.label = 1;
            if (DelayUtils.delay(this, debounceTimeMillis) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        valueRef = this.$lastValue;
        // The ref is read only after the delay, so whatever value it holds at that moment is sent;
        // null means nothing is pending.
        Object value = valueRef.element;
        if (value != null) {
            SendChannel sendChannel = this.$$this$channelFlow;
            // The ref is saved so the label 2 resume can clear it after a suspended send.
            this.L$0 = valueRef;
            this.label = 2;
            if (sendChannel.send(value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // This covers the path where send completed without suspending and matches the
            // clearing done at label 2.
            valueRef.element = null;
        }
        return Unit.INSTANCE;
    }
}
