/*
 * Coroutine body that keeps the voice manager informed of microphone state. It takes micStateFlow
 * from the call state holder and collects it into an RtcStateCollector bound to the manager.
 * Unlike the speaker listeners, it builds its collector with the RtcStateCollector constructor
 * rather than the RtcEventCollector factory. It suspends inside collect until cancelled and never
 * returns normally.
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
import X.RtcStateCollector;
import X.StateFlowWrapper;
import X.SuspendLambda;
import X.Unit;

public final class AiRtcVoiceManagerRegisterAllRtcListenersClosure4 extends SuspendLambda implements Function2 {
    public int label;
    public final AiRtcVoiceManager this$0;

    public AiRtcVoiceManagerRegisterAllRtcListenersClosure4(AiRtcVoiceManager aiRtcVoiceManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiRtcVoiceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure4(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure4(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 starts collecting, label 1 resumes after collect suspended, and any other label
        // throws.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The call state holder is resolved from its provider at the moment the body starts.
            Object obj2 = this.this$0.callStateProvider.get();
            // The mic flow, not the speaker flow, is wrapped here, so the collector sees
            // microphone changes only.
            StateFlowWrapper flowAsFlow = AbPropsFlags.asStateFlow(((CallStateHolder) obj2).micStateFlow);
            AiRtcVoiceManager aiRtcVoiceManager = this.this$0;
            // Selector 14 is passed with the manager, and the connection listener uses the same
            // class with 15.
            RtcStateCollector collector = new RtcStateCollector(aiRtcVoiceManager, 14);
            // Label 1 is stored before collect so that a suspended collection resumes into the
            // first branch.
            this.label = 1;
            if (flowAsFlow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A state flow collection should not end, so a return from collect is turned into an
        // exception.
        throw ArrayListUtils.createIllegalStateException();
    }
}
