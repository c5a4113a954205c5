/*
 * Runs as a coroutine started by the AiHomeViewModel constructor, collecting a MappedFlow built
 * over the view model's flowEventChannel and handing each value to an EventCollector bound to the
 * view model. The label field records where to resume: 0 on the first run, 1 after collect has
 * suspended, and any other value fails with an illegal-state error.
 */
package com.lanvedor.bot.product.home;

import X.MappedFlow;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.CollectionUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EventCollector;
import X.Unit;

public final class AiHomeViewModel$monitorFlowEvents$1 extends SuspendLambda implements Function2 {
    public int label;
    public final AiHomeViewModel viewModel;

    public AiHomeViewModel$monitorFlowEvents$1(AiHomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AiHomeViewModel$monitorFlowEvents$1(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return ((AiHomeViewModel$monitorFlowEvents$1) create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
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
            // The flow is built only in the label 0 branch, so a resumed run goes straight to
            // returning Unit without creating a second collector over the channel.
            final MappedFlow mappedFlow = new MappedFlow(this.viewModel.flowEventChannel, 5);

            EventCollector eventCollector2 = EventCollector.create(viewModel, 36);
            // The label must be set before collect, so that when collect suspends and this method
            // is later resumed, the state check takes the resume branch instead of collecting
            // again.
            this.label = 1;
            if (mappedFlow.collect(this, eventCollector2) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
