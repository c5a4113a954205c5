/*
 * Suspend lambda that gets the view model for the held BlockBusinessFragment and awaits its
 * handleBlockBusiness call, passing the context from A12(). create and invoke each build a fresh
 * instance bound to the same fragment. invokeSuspend is a resumable state machine keyed on label:
 * state 0 starts the call, and state 1 is the re-entry after that call suspended.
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

public final class BlockBusinessFragment$onViewCreated$1 extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before handleBlockBusiness is called, 1 once it has been entered; any other
     * value is rejected.
     */
    public int label;
    public final BlockBusinessFragment fragment;

    public BlockBusinessFragment$onViewCreated$1(BlockBusinessFragment blockBusinessFragment, Continuation w) {
        super(2, w);
        this.fragment = blockBusinessFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation w) {
        BlockBusinessFragment fragment = this.fragment;
        return new BlockBusinessFragment$onViewCreated$1(fragment, w);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        BlockBusinessFragment fragment = this.fragment;
        // The receiver argument obj is ignored; only the continuation in obj2 is kept, and the new
        // instance runs at once with Unit as its starting result.
        return new BlockBusinessFragment$onViewCreated$1(fragment, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Reached only for a label other than 0 or 1, which this machine never assigns.
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        UserControlMessageLevelViewModel viewModel = LayoutModeUtils.getViewModel(this.fragment);
        Context requireContext = this.fragment.A12();
        // label is advanced before the call so that, if the call suspends, the next invokeSuspend
        // takes the label-1 branch, which only rethrows a failed result and returns Unit.
        this.label = 1;
        if (viewModel.handleBlockBusiness(requireContext, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
