/*
 * Reads the review banner stored in the view model's preferences for one bot and maps it for
 * display, as a one-argument suspend lambda that does not suspend. invoke builds a fresh instance
 * through create with the caller's continuation and runs invokeSuspend on it once. The view model
 * and bot captured at construction are carried into every copy.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.Continuation;
import X.ImmersiveBot;
import X.ImmersivePreferences;
import X.Lazy;
import X.ResultUtils;
import X.ReviewBannerMapper;
import X.SuspendFunction1;
import X.SuspendLambda;
import X.Unit;

public final class AiImmersiveDiscoveryViewModelGetBotReviewBannerPreviousReviewBannerClosure extends SuspendLambda implements SuspendFunction1 {
    public final ImmersiveBot immersiveBot;
    public final AiImmersiveDiscoveryViewModel viewModel;
    public int label;

    public AiImmersiveDiscoveryViewModelGetBotReviewBannerPreviousReviewBannerClosure(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, ImmersiveBot immersiveBot, Continuation continuation) {
        super(1, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
        this.immersiveBot = immersiveBot;
    }

    @Override
    public final Continuation create(Continuation completion) {
        AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
        ImmersiveBot immersiveBot = this.immersiveBot;
        return new AiImmersiveDiscoveryViewModelGetBotReviewBannerPreviousReviewBannerClosure(aiImmersiveDiscoveryViewModel, immersiveBot, completion);
    }

    @Override
    public Object invoke(Object obj) {
        return ((AiImmersiveDiscoveryViewModelGetBotReviewBannerPreviousReviewBannerClosure) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only state 0 exists because nothing here suspends, so running a finished instance again
        // throws.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        // The preferences are resolved from their lazy holder on each run, and the banner is
        // looked up by botId, not by jid.
        return ReviewBannerMapper.map(((ImmersivePreferences) Lazy.resolve(this.viewModel.lazyPrefs)).getPreviousReviewBanner(this.immersiveBot.botId));
    }
}
