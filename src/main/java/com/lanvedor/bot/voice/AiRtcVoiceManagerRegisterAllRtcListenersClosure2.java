/*
 * Coroutine body that watches the call's speaker state. It reads speakerStateFlow from the call
 * state holder, exposes it as a state flow and collects its values into an RtcEventCollector tied
 * to the voice manager. Because collecting a state flow does not finish, the body either suspends
 * inside collect or throws, and it has no normal return.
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

public final class AiRtcVoiceManagerRegisterAllRtcListenersClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final AiRtcVoiceManager this$0;

    public AiRtcVoiceManagerRegisterAllRtcListenersClosure2(AiRtcVoiceManager aiRtcVoiceManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiRtcVoiceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure2(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure2(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            // On resume from label 1 the failure check runs and control falls to the throw below,
            // since collect returning is not expected.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The call state holder is fetched from its provider on each run, not cached.
            Object obj2 = this.this$0.callStateProvider.get();
            // asStateFlow wraps the holder's speaker flow so that it can be collected by the
            // collector below.
            StateFlowWrapper flowAsFlow = AbPropsFlags.asStateFlow(((CallStateHolder) obj2).speakerStateFlow);
            // Selector 39 tells this collector apart from the manager's other RtcEventCollector
            // instances.
            RtcEventCollector collector = RtcEventCollector.create(this.this$0, 39);
            // Label 1 must be stored before collect so that a resumed collection lands in the
            // first branch.
            this.label = 1;
            if (flowAsFlow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Collecting a state flow never completes normally
        throw ArrayListUtils.createIllegalStateException();
    }
}
