/*
 * Turns one combined emission of voice options and a selected (previous, current) index pair into
 * the selected voice, and emits it downstream. invoke makes a fresh instance, stores the collector
 * and the values array in it, and runs invokeSuspend. invokeSuspend picks the option at the
 * current index and emits it. label records whether the emit has started, so a resumed run only
 * checks the result.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.FlowCollector;
import X.Function3;
import X.NameValuePair;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Combines the voice options and the selected (previous, current) index pair into the selected
 * voice: the option at the current index, or null when the index is outside the list.
 */
public final class CreationVoiceViewModelSelectedVoiceClosure extends SuspendLambda implements Function3 {
    /**
     * Holds the downstream collector, set by invoke.
     */
    public Object L$0;
    /**
     * Holds the combined values array: slot 0 is the options list, slot 1 the index pair.
     */
    public Object L$1;
    /**
     * 0 before the emit, 1 once it has started; any other value is rejected.
     */
    public int label;

    public CreationVoiceViewModelSelectedVoiceClosure(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object collector, Object values, Object continuation) {
        // A new instance for each call keeps each emission's collector and values in their own
        // fields.
        CreationVoiceViewModelSelectedVoiceClosure closure = new CreationVoiceViewModelSelectedVoiceClosure((Continuation) continuation);
        closure.L$0 = collector;
        closure.L$1 = values;
        return closure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            FlowCollector collector = (FlowCollector) L$0;
            Object[] values = (Object[]) L$1;
            List<?> options = (List<?>) values[0];
            // Only the pair's second value, the current index, is used, and unboxing it throws if
            // it is null.
            int index = (Integer) ((NameValuePair<?, ?>) values[1]).second;
            // For options [a, b, c], an index of 2 gives c. An index of 3 or -1 gives null, and so
            // does a null list.
            Object selected = options != null && index >= 0 && index < options.size() ? options.get(index) : null;
            // Set before emitting, so a resume after suspension takes the label 1 branch instead
            // of emitting again.
            label = 1;
            if (collector.emit(selected, this) == suspended) {
                return suspended;
            }
        } else if (label != 1) {
            throw CollectionUtils.illegalCoroutineState();
        } else {
            // Resumed after a suspended emit; a failure from the collector is thrown here.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
