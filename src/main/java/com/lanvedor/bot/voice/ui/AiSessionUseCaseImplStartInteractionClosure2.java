/*
 * Starts an interaction for a chat once the voice manager's state allows it. The block reads the
 * value of the manager's state flow, wraps it in a SwitchingFlow and then a ChainedFlow, and
 * collects the result with an InteractionCollector. That collector carries the voice params, chat,
 * persona id and persona version id captured at construction. Label 0 starts collection, and label
 * 1 means collect suspended and was resumed. Unlike the call-duration block, ending collection is
 * a normal outcome here, so both paths return unit.
 */
package com.lanvedor.bot.voice.ui;

import X.AiRtcVoiceManager;
import X.AiRtcVoiceManagerImpl;
import X.AiRtcVoiceParams;
import X.ChainedFlow;
import X.ChatInfo;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.InteractionCollector;
import X.Lazy;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.SwitchingFlow;
import X.ThrowableFactory;
import X.UnitValue;

public final class AiSessionUseCaseImplStartInteractionClosure2 extends SuspendLambda implements SuspendFunction2 {
    public final AiRtcVoiceParams $aiRtcVoiceParams;
    public final ChatInfo $chatJid;
    public int label;
    public final String $personaId;
    public final String $personaVersionId;
    public final AiSessionUseCaseImpl this$0;

    /**
     * The voice params come before the use case in the parameter order, unlike the field order,
     * and create must pass them in this order.
     */
    public AiSessionUseCaseImplStartInteractionClosure2(AiRtcVoiceParams aiRtcVoiceParams, AiSessionUseCaseImpl aiSessionUseCaseImpl, ChatInfo chatInfo, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiSessionUseCaseImpl;
        this.$aiRtcVoiceParams = aiRtcVoiceParams;
        this.$chatJid = chatInfo;
        this.$personaId = str;
        this.$personaVersionId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AiSessionUseCaseImpl aiSessionUseCaseImpl = this.this$0;
        AiRtcVoiceParams aiRtcVoiceParams = this.$aiRtcVoiceParams;
        ChatInfo chatInfo = this.$chatJid;
        String str = this.$personaId;
        String str2 = this.$personaVersionId;
        return new AiSessionUseCaseImplStartInteractionClosure2(aiRtcVoiceParams, aiSessionUseCaseImpl, chatInfo, str, str2, continuation);
    }

    @Override // X.SuspendFunction2
    public Object invoke(Object obj, Object obj2) {
        return ((AiSessionUseCaseImplStartInteractionClosure2) CoroutineUtils.createFromArgs(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
                // Any failure from the suspended collection is rethrown; otherwise finishing after
                // a resume counts as success.
                return UnitValue.INSTANCE;
            }
            throw ThrowableFactory.newIllegalResumeException();
        }
        ResultUtils.throwOnFailure(obj);
        // The state flow's value is read once, when the block starts at label 0, and the chained
        // flow is built on it.
        ChainedFlow flow = new ChainedFlow(new SwitchingFlow(((AiRtcVoiceManagerImpl) ((AiRtcVoiceManager) Lazy.get(this.this$0.aiRtcVoiceManager))).stateFlow.getValue(), 13), 1, 1);
        AiSessionUseCaseImpl aiSessionUseCaseImpl = this.this$0;
        AiRtcVoiceParams aiRtcVoiceParams = this.$aiRtcVoiceParams;
        ChatInfo chatInfo = this.$chatJid;
        String str = this.$personaId;
        String str2 = this.$personaVersionId;
        InteractionCollector collector = new InteractionCollector(aiRtcVoiceParams, aiSessionUseCaseImpl, chatInfo, str, str2, 0);
        // The label is set before collect so that a resume after suspension returns through the
        // state 1 branch instead of starting a second collection.
        this.label = 1;
        if (flow.collect(this, collector) == coroutineSingleton) {
            return coroutineSingleton;
        }
        return UnitValue.INSTANCE;
    }
}
