/*
 * Checks whether the captured bot has a welcome message, through the feature-flag object resolved
 * from the view model, as a two-argument suspend lambda with a single state that never suspends.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.FeatureFlags;
import X.Function2;
import X.ImmersiveBot;
import X.Lazy;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiImmersiveDiscoveryViewModelHasWelcomeMessageFromBotClosure2 extends SuspendLambda implements Function2 {
    public final ImmersiveBot activeBot;
    public final AiImmersiveDiscoveryViewModel viewModel;
    public int label;

    public AiImmersiveDiscoveryViewModelHasWelcomeMessageFromBotClosure2(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, ImmersiveBot immersiveBot, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
        this.activeBot = immersiveBot;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
        ImmersiveBot immersiveBot = this.activeBot;
        return new AiImmersiveDiscoveryViewModelHasWelcomeMessageFromBotClosure2(aiImmersiveDiscoveryViewModel, immersiveBot, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is the continuation; it and the first argument are handed to
        // createLambda, and the returned copy is run from label 0.
        return ((AiImmersiveDiscoveryViewModelHasWelcomeMessageFromBotClosure2) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        // The second argument is passed as false and the result is returned as is; asking the same
        // instance again after completion throws from the label check.
        return ((FeatureFlags) Lazy.resolve(this.viewModel.lazyFeatureFlags)).hasWelcomeMessage(this.activeBot.jid, false);
    }
}
