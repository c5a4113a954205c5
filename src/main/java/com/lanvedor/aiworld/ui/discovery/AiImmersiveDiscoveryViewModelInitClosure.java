/*
 * Collects the view model's botActionChannel, handing each item to a handler built from the view
 * model. The coroutine has two states: state 0 starts collection and returns COROUTINE_SUSPENDED
 * while the collector waits, and state 1 is reached only when collection ends, after which it
 * returns Unit.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.ActionFlowCollector;
import X.ActionHandlerFactory;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiImmersiveDiscoveryViewModelInitClosure extends SuspendLambda implements Function2 {
    public final AiImmersiveDiscoveryViewModel viewModel;
    public int label;

    public AiImmersiveDiscoveryViewModelInitClosure(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AiImmersiveDiscoveryViewModelInitClosure(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke ignores its first argument and builds a fresh instance directly, so each call
        // starts a new collection from state 0.
        return new AiImmersiveDiscoveryViewModelInitClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
            FlowEmitter flowEmitter = aiImmersiveDiscoveryViewModel.botActionChannel;
            ActionFlowCollector actionFlowCollector = new ActionFlowCollector(flowEmitter, 1);
            // ActionHandlerFactory.create receives the view model and the selector 11, and its
            // result is given to collect together with this continuation.
            ActionHandlerFactory create = ActionHandlerFactory.create(aiImmersiveDiscoveryViewModel, 11);
            this.label = 1;
            // A suspended collect returns COROUTINE_SUSPENDED, which is passed up so the caller
            // does not treat collection as finished.
            if (actionFlowCollector.collect(this, create) == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        return Unit.INSTANCE;
    }
}
