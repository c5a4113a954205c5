/*
 * Runs as a coroutine body that emits one navigation event into the view model's navigationEvents
 * flow. The label field drives a two-state machine: state 0 emits, and state 1 resumes after the
 * emit had suspended. create copies the captured view model and event into a fresh instance for
 * each new continuation, and invoke starts that instance with Unit.
 */
package com.lanvedor.aiworld.ui.aihomeintegration;

import X.AiHomeTabFragmentViewModel;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.NavigationEvent;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AiHomeTabFragmentViewModelNavigateClosure extends SuspendLambda implements Function2 {
    public int label;
    public final AiHomeTabFragmentViewModel viewModel;
    public final NavigationEvent navigationEvent;

    public AiHomeTabFragmentViewModelNavigateClosure(NavigationEvent navigationEvent, AiHomeTabFragmentViewModel viewModel, Continuation noDefaultBranch) {
        super(2, noDefaultBranch);
        this.viewModel = viewModel;
        this.navigationEvent = navigationEvent;
    }

    @Override
    public final Continuation create(Object any, Continuation noDefaultBranch) {
        // A new instance is needed per continuation because label holds the run's progress.
        return new AiHomeTabFragmentViewModelNavigateClosure(navigationEvent, viewModel, noDefaultBranch);
    }

    @Override
    public Object invoke(Object any, Object any2) {
        return ((AiHomeTabFragmentViewModelNavigateClosure) CoroutineInvoker.createContinuation(any2, any, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(any);
                FlowEmitter flowEmitter = viewModel.navigationEvents;
                NavigationEvent navigationEvent = this.navigationEvent;
                // Label is set before emit, so a suspended emit resumes at case 1 rather than
                // emitting again.
                this.label = 1;
                // If emit finishes without suspending, the method falls through and returns Unit;
                // otherwise it returns the suspended marker to its caller.
                if (flowEmitter.emit(navigationEvent, this) != coroutineSingletons)
                    break;
                else
                    return coroutineSingletons;
            case 1:
                // Rethrows any failure passed in on resumption.
                ResultUtils.throwOnFailure(any);
                break;
            default:
                // Any other label means a resume in an invalid state.
                throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }
}
