/*
 * Coroutine body that runs a second collection of the call's speaker state flow, this time into an
 * RtcEventCollector created with selector 40. It follows the same steps as the selector 39 speaker
 * listener: fetch the call state holder, wrap speakerStateFlow as a state flow, and collect until
 * cancelled. A state flow collection does not complete, so the trailing throw covers a return that
 * should not happen.
 */
package com.lanvedor.bot.voice;

import X.AbPropsFlags;
import X.AiRtcVoiceManager;
import X.ArrayListUtils;
import X.CallStateHolder;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.RtcEventCollector;
import X.StateFlowWrapper;
import X.SuspendLambda;
import X.Unit;

public final class AiRtcVoiceManagerRegisterAllRtcListenersClosure3 extends SuspendLambda implements Function2 {
    public int label;
    public final AiRtcVoiceManager this$0;

    public AiRtcVoiceManagerRegisterAllRtcListenersClosure3(AiRtcVoiceManager aiRtcVoiceManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiRtcVoiceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure3(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure3(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Only labels 0 and 1 are valid, and label 1 is the resume after collect suspended.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The holder is taken fresh from callStateProvider rather than held on the closure.
            Object obj2 = this.this$0.callStateProvider.get();
            StateFlowWrapper flowAsFlow = AbPropsFlags.asStateFlow(((CallStateHolder) obj2).speakerStateFlow);
            // Selector 40 is the only thing that differs from the selector 39 speaker collector.
            RtcEventCollector collector = RtcEventCollector.create(this.this$0, 40);
            // Label is set before collect so the resume path takes the label 1 branch.
            this.label = 1;
            if (flowAsFlow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached only if collect returns, and throwing here keeps the body from returning as if
        // the listener had finished.
        throw ArrayListUtils.createIllegalStateException();
    }
}
