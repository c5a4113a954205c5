/*
 * Collects a given shared flow with an EditStateCollector that wraps the view model and a supplied
 * two-argument function, and returns Unit once collection returns. Label 0 starts collecting, and
 * label 1 is the resumption after collect has suspended.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EditStateCollector;
import X.Function2;
import X.ImagineEditViewModel;
import X.ResultUtils;
import X.SharedFlow;
import X.SuspendLambda;
import X.Unit;

public final class ImagineEditViewModelCollectEditStateClosure extends SuspendLambda implements Function2 {
    public final SharedFlow $flow;
    public final Function2 $execute;
    public int label;
    public final ImagineEditViewModel viewModel;

    public ImagineEditViewModelCollectEditStateClosure(ImagineEditViewModel imagineEditViewModel, Continuation continuation, Function2 function2, SharedFlow sharedFlow) {
        super(2, continuation);
        this.$flow = sharedFlow;
        this.$execute = function2;
        this.viewModel = imagineEditViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arguments keep the constructor's order: view model, continuation, function, then
        // flow.
        return new ImagineEditViewModelCollectEditStateClosure(this.viewModel, continuation, this.$execute, this.$flow);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ImagineEditViewModelCollectEditStateClosure) CoroutineInvoker.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
                // Resumed from a suspended collect: only a failure check remains before completing
                // with Unit.
                return Unit.INSTANCE;
            }
            throw CollectionUtils.invalidCoroutineState();
        }
        ResultUtils.throwOnFailure(obj);
        EditStateCollector editStateCollector = new EditStateCollector(this.viewModel, this.$execute, 2);
        this.label = 1;
        if (this.$flow.collect(this, editStateCollector) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached when collect returns without suspending; it gives the same Unit result as the
        // resumed path.
        return Unit.INSTANCE;
    }
}
