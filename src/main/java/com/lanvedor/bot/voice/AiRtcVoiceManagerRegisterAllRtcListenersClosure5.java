/*
 * Coroutine body that feeds the voice manager's own connection state back into it. The manager's
 * connectionStateFlow is wrapped as a state flow and collected into an RtcStateCollector built
 * with selector 15. No provider lookup is needed because the flow is a field of the manager.
 * Collection suspends until cancelled, and a return from collect is treated as an illegal state.
 */
package com.lanvedor.bot.voice;

import X.AbPropsFlags;
import X.AiRtcVoiceManager;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.RtcStateCollector;
import X.StateFlowWrapper;
import X.SuspendLambda;
import X.Unit;

public final class AiRtcVoiceManagerRegisterAllRtcListenersClosure5 extends SuspendLambda implements Function2 {
    public int label;
    public final AiRtcVoiceManager this$0;

    public AiRtcVoiceManagerRegisterAllRtcListenersClosure5(AiRtcVoiceManager aiRtcVoiceManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiRtcVoiceManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure5(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiRtcVoiceManagerRegisterAllRtcListenersClosure5(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Only label 0 (start) and label 1 (resume after collect) are valid states.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The flow is read straight from the manager, unlike the speaker and mic listeners,
            // which go through callStateProvider.
            StateFlowWrapper flowAsFlow = AbPropsFlags.asStateFlow(this.this$0.connectionStateFlow);
            AiRtcVoiceManager aiRtcVoiceManager = this.this$0;
            // Selector 15 separates this collector from the selector 14 mic collector of the same
            // class.
            RtcStateCollector collector = new RtcStateCollector(aiRtcVoiceManager, 15);
            // Label is set before collect so the resume path reaches the label 1 branch.
            this.label = 1;
            if (flowAsFlow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached only if the state flow collection returns, which is not expected, so it throws.
        throw ArrayListUtils.createIllegalStateException();
    }
}
