/*
 * Coroutine body that loads an AR effect for effectId into the view model's arEffect state holder.
 * It first sets arEffect to null and then suspends on arEffectRepository.fetch, keeping the holder
 * in liveData across the suspension. When the fetch completes, it writes the fetched value into
 * that holder. Label 0 starts the fetch and label 1 resumes with its result.
 */
package com.lanvedor.metaai.ui.imagineme;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import shared.ImagineMeOnboardingViewModel;
import X.IntegerConstants;
import X.MutableStateHolder;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ImagineMeOnboardingViewModelFetchImagineMeArEffectClosure extends SuspendLambda implements SuspendFunction2 {
    public final String effectId;
    /**
     * Holds the arEffect holder across the suspension so case 1 can restore it, because the local
     * variable does not survive returning COROUTINE_SUSPENDED.
     */
    public Object liveData;
    public int label;
    public final ImagineMeOnboardingViewModel viewModel;

    public ImagineMeOnboardingViewModelFetchImagineMeArEffectClosure(ImagineMeOnboardingViewModel imagineMeOnboardingViewModel, String str, Continuation $completion) {
        super(2, $completion);
        this.viewModel = imagineMeOnboardingViewModel;
        this.effectId = str;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ImagineMeOnboardingViewModelFetchImagineMeArEffectClosure(this.viewModel, this.effectId, $completion);
    }

    @Override
    public Object invoke(Object firstValue, Object secondValue) {
        return ((ImagineMeOnboardingViewModelFetchImagineMeArEffectClosure) CoroutineUtils.create(secondValue, firstValue, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableStateHolder arEffectState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Clearing the holder first means observers see null for the whole fetch instead
                // of the previous effect.
                this.viewModel.arEffect.setValue(null);
                arEffectState = this.viewModel.arEffect;
                ImagineMeOnboardingArEffectRepository repository = this.viewModel.arEffectRepository;
                String str = this.effectId;
                this.liveData = arEffectState;
                this.label = 1;
                // fetch returns either the suspension marker or the fetched value itself; in the
                // second case the code falls through and stores the value without a resume.
                result = repository.fetch(str, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                arEffectState = (MutableStateHolder) this.liveData;
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw ThrowableFactory.createIllegalStateException();
        }
        arEffectState.setValue(result);
        StringBuilder builder = ThrowableFactory.createStringBuilder();
        builder.append("ImagineMeOnboardingViewModel/fetchImagineMeArEffect ");
        IntegerConstants.appendTo(this.viewModel.currentEffectId.getValue(), builder);
        return UnitValue.INSTANCE;
    }
}
