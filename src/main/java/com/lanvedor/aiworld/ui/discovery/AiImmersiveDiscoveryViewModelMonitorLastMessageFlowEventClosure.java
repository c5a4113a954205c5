/*
 * Starts a coroutine that subscribes to the view model's lastMessageFlowEvents and hands each
 * event to a ViewModelFlowCollector built for the same view model. The body is a two-state
 * machine. Label 0 wraps the events with MessageEventFlow.from and starts collect. Label 1 is
 * where the coroutine resumes if collect suspended, and it only rethrows a failure.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.MessageEventFlow;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;
import X.ViewModelFlowCollector;

public final class AiImmersiveDiscoveryViewModelMonitorLastMessageFlowEventClosure extends SuspendLambda implements Function2 {
    public int label;
    public final /* synthetic */ AiImmersiveDiscoveryViewModel viewModel;

    public AiImmersiveDiscoveryViewModelMonitorLastMessageFlowEventClosure(AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = aiImmersiveDiscoveryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AiImmersiveDiscoveryViewModelMonitorLastMessageFlowEventClosure(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke ignores its first argument and runs a fresh instance with the given continuation.
        // Every call therefore starts at label 0 instead of reusing this object's label.
        return new AiImmersiveDiscoveryViewModelMonitorLastMessageFlowEventClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist, so any other value is rejected with the exception
                // that CollectionUtils.illegalCoroutineState returns.
                throw CollectionUtils.illegalCoroutineState();
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AiImmersiveDiscoveryViewModel aiImmersiveDiscoveryViewModel = this.viewModel;
            MessageEventFlow messageEventFlow = MessageEventFlow.from(aiImmersiveDiscoveryViewModel.lastMessageFlowEvents);
            ViewModelFlowCollector collector = ViewModelFlowCollector.create(aiImmersiveDiscoveryViewModel, 12);
            // The label is set before collect runs. If collect suspends, the resumed call takes
            // the label 1 branch and only checks the result, instead of subscribing a second time.
            this.label = 1;
            if (messageEventFlow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
