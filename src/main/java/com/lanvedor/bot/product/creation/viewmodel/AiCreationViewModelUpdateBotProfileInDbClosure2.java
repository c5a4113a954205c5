/*
 * Saves the captured BotProfile through the view model's bot profile repository in a single step
 * and returns Unit. The block never sets a label other than 0, so any other value is treated as an
 * illegal resume.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.BotProfile;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.bot.home.sync.BotProfileRepositoryImpl;

public final class AiCreationViewModelUpdateBotProfileInDbClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final AiCreationViewModel viewModel;
    /**
     * The profile to save, fixed at construction; create copies it into each new instance.
     */
    public final BotProfile botProfile;

    public AiCreationViewModelUpdateBotProfileInDbClosure2(final AiCreationViewModel aiCreationViewModel, final BotProfile botProfile, final Continuation continuation) {
        super(2, continuation);
        viewModel = aiCreationViewModel;
        this.botProfile = botProfile;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final AiCreationViewModel aiCreationViewModel = viewModel;
        final BotProfile profile = botProfile;
        return new AiCreationViewModelUpdateBotProfileInDbClosure2(aiCreationViewModel, profile, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        return ((AiCreationViewModelUpdateBotProfileInDbClosure2) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalCoroutineState();
        }
        // saveProfile is called with no continuation, so this block never suspends and returns
        // Unit as soon as the call comes back.
        ResultUtils.throwOnFailure(obj);
        ((BotProfileRepositoryImpl) this.viewModel.botProfileRepository.get()).saveProfile(botProfile);
        return Unit.INSTANCE;
    }
}
