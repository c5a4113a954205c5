/*
 * Answers whether the user has chatted with the bot captured at construction, by asking the
 * feature-flag object resolved from the view model. It is a two-argument suspend lambda that runs
 * to completion without suspending, so its result comes back directly from invoke.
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

public final class AiImmersiveDiscoveryViewModelGetHasChattedWithAiClosure2 extends SuspendLambda implements Function2 {
    public final ImmersiveBot activeBot;
    public final AiImmersiveDiscoveryViewModel viewModel;
    public int label;

    public AiImmersiveDiscoveryViewModelGetHasChattedWithAiClosure2(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, ImmersiveBot immersiveBot, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
        this.activeBot = immersiveBot;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
        ImmersiveBot immersiveBot = this.activeBot;
        return new AiImmersiveDiscoveryViewModelGetHasChattedWithAiClosure2(aiImmersiveDiscoveryViewModel, immersiveBot, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments go to createLambda in reverse order, continuation first; the result is
        // cast back to this class and started with Unit as the resumption value.
        return ((AiImmersiveDiscoveryViewModelGetHasChattedWithAiClosure2) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        // The lookup is by the bot's jid, and the flags object is resolved from its lazy holder on
        // every run.
        return ((FeatureFlags) Lazy.resolve(this.viewModel.lazyFeatureFlags)).hasChatted(this.activeBot.jid);
    }
}
