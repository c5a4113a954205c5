/*
 * Clears the selected bot's icebreakers when a flag about that bot is true. The flag comes from
 * the view model's botStateMap entry for the bot's jid when one exists, and otherwise from
 * hasChattedWithAi, which may suspend. The bot is stored in resumeBot before suspending so that
 * state 1 can pick it up again along with the returned value.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.BotIcebreakerState;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ImmersiveBot;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiImmersiveDiscoveryViewModelInitIcebreakersDataClosure extends SuspendLambda implements Function2 {
    // Both hold the selected bot across the suspension point
    public Object spilledBot;
    public Object resumeBot;
    public final AiImmersiveDiscoveryViewModel viewModel;
    public int label;

    public AiImmersiveDiscoveryViewModelInitIcebreakersDataClosure(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AiImmersiveDiscoveryViewModelInitIcebreakersDataClosure(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AiImmersiveDiscoveryViewModelInitIcebreakersDataClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ImmersiveBot selectedBot;
        boolean z;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            // On resumption the bot is read back from resumeBot, since locals do not survive the
            // suspension.
            selectedBot = (ImmersiveBot) this.resumeBot;
            ResultUtils.throwOnFailure(obj);
            z = CollectionUtils.toBoolean(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            selectedBot = this.viewModel.getSelectedBot();
            // No selected bot means there is nothing to clear, and the view model is left
            // untouched.
            if (selectedBot == null) {
                return Unit.INSTANCE;
            }
            AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
            BotIcebreakerState botIcebreakerState = (BotIcebreakerState) aiImmersiveDiscoveryViewModel.botStateMap.get(selectedBot.jid);
            // A cached entry wins over a fresh lookup, so its isLoaded flag decides without
            // suspending.
            if (botIcebreakerState != null) {
                z = botIcebreakerState.isLoaded;
            } else {
                this.spilledBot = selectedBot;
                this.resumeBot = selectedBot;
                this.label = 1;
                obj = aiImmersiveDiscoveryViewModel.hasChattedWithAi(this);
                if (obj == coroutineSingleton) {
                    return coroutineSingleton;
                }
                // This line runs when hasChattedWithAi returns a value without suspending.
                z = CollectionUtils.toBoolean(obj);
            }
        }
        // When the flag is false the icebreakers are kept as they are.
        if (z) {
            selectedBot.icebreakers.clear();
        }
        return Unit.INSTANCE;
    }
}
