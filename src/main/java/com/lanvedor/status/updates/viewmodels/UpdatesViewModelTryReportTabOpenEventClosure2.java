/*
 * A coroutine block that hands its captured token and delay to the view model's
 * reportTabOpenEventAfterDelay and waits for that call to finish. The view model, token and delay
 * are captured at construction and copied into each new instance made by create. The block has two
 * states: 0 before the delegated call and 1 after it resumes.
 */
package com.lanvedor.status.updates.viewmodels;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class UpdatesViewModelTryReportTabOpenEventClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final UpdatesViewModel viewModel;
    public final long delay;
    public final String token;

    public UpdatesViewModelTryReportTabOpenEventClosure2(UpdatesViewModel model, String eventToken, Continuation continuation, long delayValue) {
        super(2, continuation);
        viewModel = model;
        delay = delayValue;
        token = eventToken;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UpdatesViewModel model = viewModel;
        long delayValue = delay;
        String eventToken = token;
        return new UpdatesViewModelTryReportTabOpenEventClosure2(model, eventToken, continuation, delayValue);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((UpdatesViewModelTryReportTabOpenEventClosure2) CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * On first entry label is set to 1 before the call. If the call suspends, the later resume
     * lands in the label-1 branch, which only rethrows a failure and finishes with Unit. If the
     * call returns without suspending, the block finishes in the same pass. Any other label
     * throws.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            UpdatesViewModel model = viewModel;
            long delayValue = delay;
            String eventToken = token;
            this.label = 1;
            if (UpdatesViewModel.reportTabOpenEventAfterDelay(model, eventToken, this, delayValue) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
