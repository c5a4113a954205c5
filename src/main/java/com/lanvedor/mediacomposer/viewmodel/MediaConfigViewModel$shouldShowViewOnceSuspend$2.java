/*
 * A two-argument suspend lambda that answers, as a Boolean, whether the given media view model's
 * selection blocks view-once sending. invoke builds a fresh copy through create and runs its
 * single step right away. That step returns a plain value, so this lambda does not suspend.
 */
package com.lanvedor.mediacomposer.viewmodel;

import X.BaseMediaViewModel;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

/** Checks, off the main thread, whether the view model's selection blocks view-once sending (true hides view once). */
public final class MediaConfigViewModel$shouldShowViewOnceSuspend$2 extends SuspendLambda implements Function2 {
    public int label;
    public final BaseMediaViewModel viewModel;

    public MediaConfigViewModel$shouldShowViewOnceSuspend$2(BaseMediaViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets its own copy with label starting at zero. The scope value is not
        // kept; only the view model carries over.
        return new MediaConfigViewModel$shouldShowViewOnceSuspend$2(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MediaConfigViewModel$shouldShowViewOnceSuspend$2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resumed result is rethrown before the view model is read.
        ResultUtils.throwOnFailure(result);
        return Boolean.valueOf(BaseMediaViewModel.isViewOnceBlocked(this.viewModel));
    }
}
