/*
 * Coroutine body started from A1z that calls the view model's load once with the fragment's
 * context and then finishes with Unit. Label 0 is the first run and label 1 a resumption after
 * load suspended; any other label is an illegal resume.
 */
package com.lanvedor.usercontrol.view.controls;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.StringHelper;
import X.SuspendLambda;
import X.Unit;

import android.content.Context;

import com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel;

public final class ViewCreatedContinuation extends SuspendLambda implements Function2 {
    public int label;
    public final UCOffersAndAnnouncementsFragment fragment;

    public ViewCreatedContinuation(UCOffersAndAnnouncementsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance, so its label begins at 0.
        return new ViewCreatedContinuation(fragment, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Continuation p22 = (Continuation) p2;
        return new ViewCreatedContinuation(fragment, p22).invokeSuspend(Unit.A00);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalResumeException();
            }
            // On resumption load has already run, so only its failure is rethrown and nothing is
            // repeated.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            UserControlStopResumeViewModel model = StringHelper.getViewModel(fragment);
            Context ctx = fragment.A12();
            // Set before calling load so that, if load suspends, the resume enters the label-1
            // branch instead of calling load again.
            label = 1;
            result = model.load(ctx, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return Unit.A00;
    }
}
