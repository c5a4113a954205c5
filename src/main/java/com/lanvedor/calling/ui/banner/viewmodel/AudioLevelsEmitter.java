/*
 * Sends one null value to a flow collector when collection starts, then finishes. Each create or
 * invoke call builds a fresh instance that holds the given collector. invokeSuspend is a two-step
 * state machine keyed on label, so it can pause inside emit and pick up again later.
 */
package com.lanvedor.calling.ui.banner.viewmodel;

import X.ThrowableFactory;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ResultUtils;

public final class AudioLevelsEmitter extends SuspendLambda implements Function2 {
    /**
     * The downstream collector handed in through create or invoke; it is cast to FlowCollector
     * only when the first step runs.
     */
    public Object collector;
    public int label;

    public AudioLevelsEmitter(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        AudioLevelsEmitter audioLevelsEmitter = new AudioLevelsEmitter(p2);
        audioLevelsEmitter.collector = p1;
        return audioLevelsEmitter;
    }

    @Override // X.Function2
    public Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        AudioLevelsEmitter audioLevelsEmitter = new AudioLevelsEmitter(continuation);
        audioLevelsEmitter.collector = p1;
        return audioLevelsEmitter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first run and label 1 is the resume after emit paused; any other value
        // reaches the illegal-state throw after the switch.
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                FlowCollector collector = (FlowCollector) this.collector;
                label = 1;
                // Emit null first so downstream combiners start before the first audio level arrives
                if (collector.emit(null, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            case 1:
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;

        }
        throw ThrowableFactory.illegalState();
  }

}
