/*
 * Runs as the second coroutine started by the AiHomeViewModel constructor, collecting the
 * eventFlow of the view model's AiHomeRepository and passing each item to an EventCollector bound
 * to the view model. It follows the same two-state resume scheme as the first collector: label 0
 * starts collecting, label 1 means collect has returned after suspending, and any other label
 * fails.
 */
package com.lanvedor.bot.product.home;

import X.Continuation;
import X.EventFlow;
import X.Function2;
import X.Lazy;
import X.ResultUtils;
import X.SuspendLambda;
import X.CollectionUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EventCollector;
import X.Unit;

import com.lanvedor.bot.home.data.repository.AiHomeRepository;

public final class AiHomeViewModel$monitorFlowEvents$2 extends SuspendLambda implements Function2 {
    public int label;
    public final AiHomeViewModel viewModel;

    public AiHomeViewModel$monitorFlowEvents$2(AiHomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AiHomeViewModel$monitorFlowEvents$2(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((AiHomeViewModel$monitorFlowEvents$2) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.illegalState();
            }
            ResultUtils.throwOnFailure(object);
        } else {
            ResultUtils.throwOnFailure(object);

            // The lazy repository is resolved here, so it is fetched when this coroutine first
            // runs, not when the view model is built.
            Lazy lazy2 = this.viewModel.aiHomeRepository;
            EventFlow eventFlow = ((AiHomeRepository) lazy2.get()).eventFlow;
            EventCollector eventCollector = EventCollector.create(viewModel, 37);
            this.label = 1;
            // A COROUTINE_SUSPENDED result is passed up unchanged so the caller parks this
            // coroutine; any other result means collection ended, and Unit is returned.
            if (eventFlow.collect(this, eventCollector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
