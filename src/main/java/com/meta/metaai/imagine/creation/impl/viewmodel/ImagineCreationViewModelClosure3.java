/*
 * Feeds values through a throttle and hands them to an ImagineCreationViewModelClosure3Closure,
 * inside a Kotlin suspend lambda of arity two. On the first pass it reads the view model's
 * throttleCounter and passes it to _0mn.A0Q with 0. It then wraps the counter in a
 * FlowUtilThrottleFirstClosure2 and a ThrottledFlow, and calls FlowCollectors.collectWith with
 * this continuation, the action and the flow. Label 1 marks a resumption after that call
 * suspended.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowCollectors;
import X.Function2;
import X.ImagineCreationViewModel;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrottledFlow;
import X.Unit;
import X._0mn;
import X._16E;

import com.meta.metaai.shared.util.FlowUtilThrottleFirstClosure2;

public final class ImagineCreationViewModelClosure3 extends SuspendLambda implements Function2 {
    /**
     * 0 before collectWith is called and 1 afterwards; other values throw.
     */
    public int label;
    public final ImagineCreationViewModel viewModel;

    public ImagineCreationViewModelClosure3(ImagineCreationViewModel imagineCreationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = imagineCreationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineCreationViewModelClosure3(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return new ImagineCreationViewModelClosure3(this.viewModel, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure($result);
                _16E throttleCounter = this.viewModel.throttleCounter;
                _0mn.A0Q(throttleCounter, 0);
                // Only the first value within each 100 ms window passes through.
                FlowUtilThrottleFirstClosure2 throttleFirst = new FlowUtilThrottleFirstClosure2(null, throttleCounter, 100L);
                ThrottledFlow throttledFlow = new ThrottledFlow(throttleFirst);
                // Built with a null continuation; its create method makes a new instance that
                // holds the value it is given.
                ImagineCreationViewModelClosure3Closure action = new ImagineCreationViewModelClosure3Closure(this.viewModel, null);
                this.label = 1;
                if (FlowCollectors.collectWith(this, action, throttledFlow) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure($result);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        // Unlike ImagineCreationViewModelClosure, which throws after its call, this ends with
        // Unit.INSTANCE both on a direct return from collectWith and after a resumption.
        return Unit.INSTANCE;
    }
}
