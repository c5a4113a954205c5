/*
 * Coroutine body that collects the selfie store's flow for the view model, using a collector built
 * from the view model with code 35, and suspends in collect. It never returns Unit. If collect
 * comes back, either at once or on resumption in case 1, the body throws the exception built by
 * Strings.createNoSuchElementException, so every normal completion of collect ends in that throw.
 */
package com.lanvedor.metaai.ui.imagineme;

import shared.CollectableFlow;
import X.Collector;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import shared.ImagineMeOnboardingViewModel;
import X.ResultUtils;
import X.Strings;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ImagineMeOnboardingViewModelOnOnboardingCreatedClosure extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final ImagineMeOnboardingViewModel viewModel;

    public ImagineMeOnboardingViewModelOnOnboardingCreatedClosure(ImagineMeOnboardingViewModel imagineMeOnboardingViewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = imagineMeOnboardingViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ImagineMeOnboardingViewModelOnOnboardingCreatedClosure(this.viewModel, $completion);
    }

    @Override
    public Object invoke(Object firstValue, Object secondValue) {
        Continuation continuation = (Continuation) secondValue;
        return new ImagineMeOnboardingViewModelOnOnboardingCreatedClosure(this.viewModel, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                ImagineMeOnboardingViewModel imagineMeOnboardingViewModel = this.viewModel;
                CollectableFlow flow = imagineMeOnboardingViewModel.selfieStore.flow;
                Collector collector = Collector.createCollector(imagineMeOnboardingViewModel, 35);
                // Set before collect so a resumption enters case 1 rather than starting a second
                // collection.
                this.label = 1;
                if (flow.collect(this, collector) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure delivered on resumption is rethrown here before it can reach the final
                // throw.
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw ThrowableFactory.createIllegalStateException();
        }
        throw Strings.createNoSuchElementException();
    }
}
