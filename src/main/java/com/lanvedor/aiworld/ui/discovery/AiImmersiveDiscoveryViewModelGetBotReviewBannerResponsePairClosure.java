/*
 * Fetches the profile for the captured bot's jid through the repository held in the view model's
 * lazyStringResolver holder, as a one-argument suspend lambda. invoke clones the lambda with the
 * caller's continuation and starts invokeSuspend. When the fetch suspends, the same instance is
 * resumed later with the fetch outcome as obj.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ImmersiveBot;
import X.Lazy;
import X.ResultUtils;
import X.SuspendFunction1;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.bot.home.sync.BotProfileRepositoryImpl;
import com.lanvedor.jid.UserJid;

public final class AiImmersiveDiscoveryViewModelGetBotReviewBannerResponsePairClosure extends SuspendLambda implements SuspendFunction1 {
    public final ImmersiveBot immersiveBot;
    public final AiImmersiveDiscoveryViewModel viewModel;
    public int label;

    public AiImmersiveDiscoveryViewModelGetBotReviewBannerResponsePairClosure(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, ImmersiveBot immersiveBot, Continuation continuation) {
        super(1, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
        this.immersiveBot = immersiveBot;
    }

    @Override
    public final Continuation create(Continuation completion) {
        AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
        ImmersiveBot immersiveBot = this.immersiveBot;
        return new AiImmersiveDiscoveryViewModelGetBotReviewBannerResponsePairClosure(aiImmersiveDiscoveryViewModel, immersiveBot, completion);
    }

    @Override
    public Object invoke(Object obj) {
        return ((AiImmersiveDiscoveryViewModelGetBotReviewBannerResponsePairClosure) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the fetch already ran and obj holds its outcome, which is checked for
        // failure and returned as is.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            BotProfileRepositoryImpl botProfileRepositoryImpl = (BotProfileRepositoryImpl) Lazy.resolve(this.viewModel.lazyStringResolver);
            UserJid userJid = this.immersiveBot.jid;
            // The label is set before the call so that a resumption enters the state-1 branch
            // instead of fetching again.
            this.label = 1;
            obj = botProfileRepositoryImpl.fetchProfile(userJid, this);
            // COROUTINE_SUSPENDED is passed straight up so the caller knows the result comes
            // later; otherwise the fetch finished at once and its value falls through to the
            // return.
            if (obj == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        return obj;
    }
}
