/*
 * Removes the active bot's entry from botStateMap. It sends the user's message through the view
 * model's voice session only when isInitialized is false, and sets that flag to true first.
 * Repeated runs therefore send at most once until something clears the flag again, as the
 * SendUserMessage closure does before registering its listener.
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

public final class AiImmersiveDiscoveryViewModelSendUserMessageOnBeforeMessageAddedClosure1x1x3x1 extends SuspendLambda implements Function2 {
    public final /* synthetic */ ImmersiveBot $activeBot;
    public final /* synthetic */ String $userMessage;
    public int label;
    public final /* synthetic */ AiImmersiveDiscoveryViewModel this$0;

    public AiImmersiveDiscoveryViewModelSendUserMessageOnBeforeMessageAddedClosure1x1x3x1(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, ImmersiveBot activeBot, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = aiImmersiveDiscoveryViewModel;
        this.$activeBot = activeBot;
        this.$userMessage = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiImmersiveDiscoveryViewModelSendUserMessageOnBeforeMessageAddedClosure1x1x3x1(this.this$0, this.$activeBot, this.$userMessage, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The running instance is the one CoroutineInvoker.createContinuation returns, cast to
        // this class and started at label 0.
        return ((AiImmersiveDiscoveryViewModelSendUserMessageOnBeforeMessageAddedClosure1x1x3x1) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 throws the exception that
                // CollectionUtils.illegalCoroutineState returns.
                throw CollectionUtils.illegalCoroutineState();
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.this$0;
            UserJid jid = this.$activeBot.jid;
            String str = this.$userMessage;
            // The label is 1 from here on, whether or not the send below runs. When nothing
            // suspends, the method just returns Unit.
            this.label = 1;
            // The cached chat state for this jid is removed unconditionally, so a later send
            // re-queries the view model's checks.
            aiImmersiveDiscoveryViewModel.botStateMap.remove(jid);
            if (!aiImmersiveDiscoveryViewModel.isInitialized) {
                // Setting the flag before the suspending call keeps a concurrent run from sending
                // the same message. Example: with the flag false, this run sends; a second run
                // sees true and returns after the removal.
                aiImmersiveDiscoveryViewModel.isInitialized = true;
                // A suspended send resumes at label 1, where the only work left is to rethrow a
                // failure.
                if (AiImmersiveDiscoveryViewModel.getVoiceSession(aiImmersiveDiscoveryViewModel).sendMessage(jid, str, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
