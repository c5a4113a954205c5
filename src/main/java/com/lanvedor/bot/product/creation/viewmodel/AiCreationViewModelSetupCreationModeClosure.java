/*
 * Chooses how creation starts based on personaId: with no id it runs
 * AiCreationViewModel.loadDefaultMode, and with an id it runs loadPersonaMode for that id. Label 1
 * or 2 records which branch began. On resume either branch only checks for failure and finishes
 * with Unit, since neither call's result is used.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiCreationViewModelSetupCreationModeClosure extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Null means there is no existing persona to load; create copies this value into each new
     * instance, so a rerun takes the same branch.
     */
    public final String personaId;
    public final AiCreationViewModel viewModel;

    public AiCreationViewModelSetupCreationModeClosure(final AiCreationViewModel aiCreationViewModel, final String personaId, final Continuation continuation) {
        super(2, continuation);
        this.personaId = personaId;
        viewModel = aiCreationViewModel;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final String s = this.personaId;
        final AiCreationViewModel aiCreationViewModel = viewModel;
        return new AiCreationViewModelSetupCreationModeClosure(aiCreationViewModel, s, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        return ((AiCreationViewModelSetupCreationModeClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label != 0) {
            if (label != 1 && label != 2) {
                throw CollectionUtils.illegalCoroutineState();
            }
            ResultUtils.throwOnFailure(obj);
        }
        else {
            ResultUtils.throwOnFailure(obj);
            final String s = this.personaId;
            final AiCreationViewModel aiCreationViewModel = viewModel;
            Object o;
            // A null id sets label 1 and loads the default mode; any non-null id sets label 2 and
            // loads that persona's mode.
            if (s == null) {
                this.label = 1;
                o = AiCreationViewModel.loadDefaultMode(aiCreationViewModel, this);
            }
            else {
                this.label = 2;
                o = AiCreationViewModel.loadPersonaMode(aiCreationViewModel, s, this);
            }
            // A single suspension check covers both calls, because each branch stores its label
            // before calling.
            if (o == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
