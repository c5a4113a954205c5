/*
 * Drops the active bot's cached BotChatState. Then, only if the view model's isInitialized flag is
 * still false, it sets the flag to true and sends the user's message through the voice session.
 * Because the flag flips before the send, a later run finds it true, only removes the map entry,
 * and returns Unit without sending.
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

import com.lanvedor.jid.UserJid;

public final class AiImmersiveDiscoveryViewModelSendUserMessageOnBeforeMessageAddedClosure1x1x2 extends SuspendLambda implements Function2 {
    public final /* synthetic */ ImmersiveBot $activeBot;
    public final /* synthetic */ String $userMessage;
    public int label;
    public final /* synthetic */ AiImmersiveDiscoveryViewModel this$0;

    public AiImmersiveDiscoveryViewModelSendUserMessageOnBeforeMessageAddedClosure1x1x2(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, ImmersiveBot activeBot, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiImmersiveDiscoveryViewModel;
        this.$activeBot = activeBot;
        this.$userMessage = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiImmersiveDiscoveryViewModelSendUserMessageOnBeforeMessageAddedClosure1x1x2(this.this$0, this.$activeBot, this.$userMessage, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke runs the instance that CoroutineInvoker.createContinuation returns, cast to this
        // class, so each call starts at label 0.
        return ((AiImmersiveDiscoveryViewModelSendUserMessageOnBeforeMessageAddedClosure1x1x2) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalCoroutineState();
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.this$0;
            UserJid jid = this.$activeBot.jid;
            String str = this.$userMessage;
            // The label becomes 1 even when no send happens. Without a suspension the method then
            // simply falls through to return Unit.
            this.label = 1;
            // The entry is removed on every run, whether or not this run sends, so the next send
            // for this jid looks the state up again.
            aiImmersiveDiscoveryViewModel.botStateMap.remove(jid);
            if (!aiImmersiveDiscoveryViewModel.isInitialized) {
                // The flag is set before the suspending send. A run that starts while this send is
                // suspended already sees true and skips sending. Example: with the flag false,
                // this run sets it and sends; with the flag true, a run only removes the entry.
                aiImmersiveDiscoveryViewModel.isInitialized = true;
                // If sendMessage suspends, the method returns the marker, and the resume enters
                // the label 1 branch, which only rethrows a failure.
                if (AiImmersiveDiscoveryViewModel.getVoiceSession(aiImmersiveDiscoveryViewModel).sendMessage(jid, str, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
