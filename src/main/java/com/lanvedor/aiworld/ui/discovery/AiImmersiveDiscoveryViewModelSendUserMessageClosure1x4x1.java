/*
 * Sends the user's message to the active bot's jid through the view model's voice session and
 * suspends until sendMessage completes. Label 0 issues the send. Label 1 is the resume point,
 * which only rethrows a failure and returns Unit.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ImmersiveBot;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;
import X.VoiceSession;

import com.lanvedor.jid.UserJid;

public final class AiImmersiveDiscoveryViewModelSendUserMessageClosure1x4x1 extends SuspendLambda implements Function2 {
    public final /* synthetic */ ImmersiveBot $activeBot;
    public final /* synthetic */ String $userMessage;
    public int label;
    public final /* synthetic */ AiImmersiveDiscoveryViewModel this$0;

    public AiImmersiveDiscoveryViewModelSendUserMessageClosure1x4x1(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, ImmersiveBot activeBot, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiImmersiveDiscoveryViewModel;
        this.$activeBot = activeBot;
        this.$userMessage = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiImmersiveDiscoveryViewModelSendUserMessageClosure1x4x1(this.this$0, this.$activeBot, this.$userMessage, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke runs, from label 0, the instance that CoroutineInvoker.createContinuation
        // returns, cast to this class.
        return ((AiImmersiveDiscoveryViewModelSendUserMessageClosure1x4x1) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 are valid, and any other value throws the exception that
                // CollectionUtils.illegalCoroutineState returns.
                throw CollectionUtils.illegalCoroutineState();
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The voice session is fetched from the view model on each run instead of being
            // captured in a field, so the send uses whatever session getVoiceSession returns at
            // that moment.
            VoiceSession voiceSession = AiImmersiveDiscoveryViewModel.getVoiceSession(this.this$0);
            UserJid jid = this.$activeBot.jid;
            String str = this.$userMessage;
            // The label is set before the call. If sendMessage suspends, the resume lands in the
            // label 1 branch and the message is not sent a second time.
            this.label = 1;
            if (voiceSession.sendMessage(jid, str, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
