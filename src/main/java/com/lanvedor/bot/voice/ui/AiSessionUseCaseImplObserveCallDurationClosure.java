/*
 * Starts collecting the call-duration source of the voice manager held by the owning
 * AiSessionUseCaseImpl, feeding each value to a collector built from that same instance. The label
 * field tracks progress: 0 means collection has not started, 1 means collect suspended and the
 * block was resumed, and any other value throws. Collection is never treated as finished, so a
 * normal return from collect and a resume in state 1 both end by throwing.
 */
package com.lanvedor.bot.voice.ui;

import X.AbPropsFlags;
import X.AiRtcVoiceManager;
import X.AiRtcVoiceManagerImpl;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Lazy;
import X.ObservableFlow;
import X.ResultUtils;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.SwitchingFlowCollector;
import X.ThrowableFactory;
import X.UnitValue;

public final class AiSessionUseCaseImplObserveCallDurationClosure extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final AiSessionUseCaseImpl this$0;

    public AiSessionUseCaseImplObserveCallDurationClosure(AiSessionUseCaseImpl aiSessionUseCaseImpl, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiSessionUseCaseImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AiSessionUseCaseImpl aiSessionUseCaseImpl = this.this$0;
        return new AiSessionUseCaseImplObserveCallDurationClosure(aiSessionUseCaseImpl, continuation);
    }

    @Override // X.SuspendFunction2
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        AiSessionUseCaseImpl aiSessionUseCaseImpl = this.this$0;
        // The first argument is ignored; a fresh instance bound to the given continuation is run
        // with unit as its initial result.
        return new AiSessionUseCaseImplObserveCallDurationClosure(aiSessionUseCaseImpl, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // A failed result is rethrown first; a successful resume still throws, because
                // collection has ended.
                ResultUtils.throwOnFailure(obj);
                throw Strings.newNothingValueException();
            }
            throw ThrowableFactory.newIllegalResumeException();
        }
        ResultUtils.throwOnFailure(obj);
        // The manager is resolved from its Lazy here, and the cast to AiRtcVoiceManagerImpl throws
        // ClassCastException if it holds another implementation.
        ObservableFlow flow = AbPropsFlags.toFlow(((AiRtcVoiceManagerImpl) (AiRtcVoiceManager) Lazy.get(this.this$0.aiRtcVoiceManager)).callDurationFlow);
        SwitchingFlowCollector collector = SwitchingFlowCollector.create(this.this$0, 44);
        // The label is set before collect so that a resume after suspension takes the state 1
        // branch.
        this.label = 1;
        if (flow.collect(this, collector) == coroutineSingleton) {
            return coroutineSingleton;
        }
        // Collecting is never expected to finish normally
        throw Strings.newNothingValueException();
    }
}
