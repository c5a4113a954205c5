/*
 * Suspend lambda launched after a successful save that emits an empty value on the view model's
 * saveSuccess stream, which the fragment's saveSuccess collector receives. It never suspends, so
 * label 0 is its only valid state.
 */
package com.lanvedor.participantlabel;

import X.CollectionUtils;
import X.Unit;
import X.Continuation;
import X.SuspendLambda;
import X.SuspendFunction2;
import X.ResultUtils;
import X.EditGroupParticipantLabelViewModel;

public final class SaveLabelSuccessCoroutine extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final EditGroupParticipantLabelViewModel viewModel;

    public SaveLabelSuccessCoroutine(EditGroupParticipantLabelViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EditGroupParticipantLabelViewModel viewModel = this.viewModel;
        return new SaveLabelSuccessCoroutine(viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        EditGroupParticipantLabelViewModel viewModel = this.viewModel;
        return new SaveLabelSuccessCoroutine(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            // Any state but 0 throws, since the body has no resume point.
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(result);
        // The empty value carries no data; the emission itself signals the success.
        viewModel.saveSuccess.Bxm(CollectionUtils.emptyValue());
        return Unit.INSTANCE;
    }
}
