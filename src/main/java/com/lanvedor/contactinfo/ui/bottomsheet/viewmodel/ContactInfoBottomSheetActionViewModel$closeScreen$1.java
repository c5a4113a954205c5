/*
 * Coroutine body that asks the screen to close. When closeScreen launches it on the view model's
 * scope, it puts one CloseEvent on the view model's event channel, which is exposed as eventFlow.
 * It has no suspension point, so it runs in a single step from label 0.
 */
package com.lanvedor.contactinfo.ui.bottomsheet.viewmodel;

import X.CloseEvent;
import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ContactInfoBottomSheetActionViewModel$closeScreen$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ContactInfoBottomSheetActionViewModel viewModel;

    public ContactInfoBottomSheetActionViewModel$closeScreen$1(ContactInfoBottomSheetActionViewModel $viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = $viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactInfoBottomSheetActionViewModel$closeScreen$1(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ContactInfoBottomSheetActionViewModel$closeScreen$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // With no suspension point the label stays 0, so reaching this branch means the lambda was
        // resumed a second time.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure($result);
        this.viewModel.eventChannel.send(CloseEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
