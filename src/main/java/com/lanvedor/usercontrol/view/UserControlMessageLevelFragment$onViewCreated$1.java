/*
 * Suspend lambda that runs two view-model steps in order for UserControlMessageLevelFragment:
 * handleMessageLevelLoad, then refreshMessageLevel, each given the context from A12().
 * invokeSuspend is a state machine keyed on label. State 0 starts the first step, state 1 resumes
 * after that step suspended and falls through to the second, and state 2 resumes after the second
 * and finishes. create and invoke build new instances tied to the same fragment, and invoke
 * discards its first argument.
 */
package com.lanvedor.usercontrol.view;

import X.CollectionUtils;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.LayoutModeUtils;

import android.content.Context;

import com.lanvedor.usercontrol.viewmodel.UserControlMessageLevelViewModel;

public final class UserControlMessageLevelFragment$onViewCreated$1 extends SuspendLambda implements Function2 {
    /**
     * 0 means not started, 1 means handleMessageLevelLoad is in flight, 2 means
     * refreshMessageLevel is in flight.
     */
    public int label;
    public final UserControlMessageLevelFragment fragment;

    public UserControlMessageLevelFragment$onViewCreated$1(UserControlMessageLevelFragment userControlMessageLevelFragment, Continuation w) {
        super(2, w);
        this.fragment = userControlMessageLevelFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation w) {
        UserControlMessageLevelFragment fragment = this.fragment;
        return new UserControlMessageLevelFragment$onViewCreated$1(fragment, w);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UserControlMessageLevelFragment fragment = this.fragment;
        return new UserControlMessageLevelFragment$onViewCreated$1(fragment, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Resuming after the first step: a failure is rethrown; otherwise control falls
                // out of the if-chain into the second step.
                ResultUtils.throwOnFailure(obj);
            } else if (i == 2) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                // Any label outside 0 to 2 is a state this machine never sets.
                throw CollectionUtils.createIllegalStateException();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            UserControlMessageLevelViewModel viewModel = LayoutModeUtils.getViewModel(this.fragment);
            Context requireContext = this.fragment.A12();
            // Set before the call so that a suspension resumes in the label-1 branch, not back at
            // the start.
            this.label = 1;
            if (viewModel.handleMessageLevelLoad(requireContext, this) == suspended) {
                return suspended;
            }
        }
        // Reached both when the first step returned without suspending and when resuming at label
        // 1; the view model and context are fetched again because the locals from before a
        // suspension are gone.
        UserControlMessageLevelViewModel viewModel2 = LayoutModeUtils.getViewModel(this.fragment);
        Context requireContext2 = this.fragment.A12();
        // Set to 2 before the call, so that resuming after a suspension here ends in the label-2
        // branch and the refresh is not repeated.
        this.label = 2;
        if (viewModel2.refreshMessageLevel(requireContext2, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
