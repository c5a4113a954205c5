/*
 * Saves a push name by running SetPushNameViewModel$updatePushName$2 on the view model's
 * dispatcher through WithContextHelper.withContext. It suspends for as long as that inner body
 * takes, and completes with the unit value only after it finishes. label records whether the call
 * has started: 0 before it, 1 while waiting to resume.
 */
package com.lanvedor.profile.viewmodel;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;
import X.WithContextHelper;

public final class SetPushNameViewModel$onSavePushName$1 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final SetPushNameViewModel viewModel;
    /**
     * Forwarded exactly as received. This body does no trimming itself.
     */
    public final String trimmedPushName;

    public SetPushNameViewModel$onSavePushName$1(SetPushNameViewModel viewModel, String trimmedPushName, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.trimmedPushName = trimmedPushName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetPushNameViewModel viewModel = this.viewModel;
        String name = trimmedPushName;
        return new SetPushNameViewModel$onSavePushName$1(viewModel, name, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SetPushNameViewModel$onSavePushName$1) CoroutineUtils.recreate(completion, value, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw ThrowableFactory.invalidStateError();
            }
            // After resumption, a failure from the inner body is rethrown here.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            SetPushNameViewModel viewModel = this.viewModel;
            String name = trimmedPushName;
            // Set before the call, so a resumption after suspension only checks the result and
            // does not start the update a second time.
            this.label = 1;
            // The inner body is built with a null completion. withContext is handed this object as
            // the continuation to resume when the inner work ends.
            if (WithContextHelper.withContext(this, viewModel.dispatcher, new SetPushNameViewModel$updatePushName$2(this.viewModel, name, null)) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
