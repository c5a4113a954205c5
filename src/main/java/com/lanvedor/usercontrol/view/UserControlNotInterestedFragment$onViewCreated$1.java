/*
 * Suspend lambda for UserControlNotInterestedFragment that awaits markNotInterested and then
 * refreshMessageLevel on the fragment's view model, each time with the context from A12().
 * invokeSuspend is a label-driven state machine: 0 begins with markNotInterested, 1 re-enters
 * after that call suspended and continues to the refresh, and 2 re-enters after the refresh and
 * returns Unit. create and invoke each construct a new instance bound to the same fragment, and
 * invoke ignores its receiver argument.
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

public final class UserControlNotInterestedFragment$onViewCreated$1 extends SuspendLambda implements Function2 {
    /**
     * Records which call was pending when the coroutine suspended: 0 none yet, 1
     * markNotInterested, 2 refreshMessageLevel.
     */
    public int label;
    public final UserControlNotInterestedFragment fragment;

    public UserControlNotInterestedFragment$onViewCreated$1(UserControlNotInterestedFragment userControlNotInterestedFragment, Continuation w) {
        super(2, w);
        this.fragment = userControlNotInterestedFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation w) {
        UserControlNotInterestedFragment fragment = this.fragment;
        return new UserControlNotInterestedFragment$onViewCreated$1(fragment, w);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UserControlNotInterestedFragment fragment = this.fragment;
        return new UserControlNotInterestedFragment$onViewCreated$1(fragment, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // After markNotInterested resumes, a failed result is rethrown here; a success
                // leaves the if-chain and continues to the refresh.
                ResultUtils.throwOnFailure(obj);
            } else if (i == 2) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                // Reached only for a label value this machine never assigns.
                throw CollectionUtils.createIllegalStateException();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            UserControlMessageLevelViewModel viewModel = LayoutModeUtils.getViewModel(this.fragment);
            Context requireContext = this.fragment.A12();
            // Assigned before the call so that a suspension in markNotInterested resumes at the
            // label-1 branch.
            this.label = 1;
            if (viewModel.markNotInterested(requireContext, this) == suspended) {
                return suspended;
            }
        }
        // Shared by the no-suspension path and the label-1 resume; the view model and context are
        // looked up again because values from before a suspension are not kept.
        UserControlMessageLevelViewModel viewModel2 = LayoutModeUtils.getViewModel(this.fragment);
        Context requireContext2 = this.fragment.A12();
        // Set to 2 before calling so a suspended refresh, once resumed, only rethrows failure and
        // returns, and is not run a second time.
        this.label = 2;
        if (viewModel2.refreshMessageLevel(requireContext2, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
