/*
 * Runs the view model's contactFlow load as a resumable suspending block with two states. A call
 * to invoke makes a new instance bound to the same view model and drives it from label 0. If load
 * reports COROUTINE_SUSPENDED, the block returns that marker and is later re-entered through
 * invokeSuspend at label 1.
 */
package com.lanvedor.lists.product.picker;

import X.CollectionUtils;
import X.Continuation;
import X.ContactFlow;
import X.Function2;
import X.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ResultUtils;
import X.Unit;

public final class ListsContactPickerViewModel$getNonWhatsAppContacts$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerViewModel this$0;

    public ListsContactPickerViewModel$getNonWhatsAppContacts$1(ListsContactPickerViewModel model, Continuation completion) {
        super(2, completion);
        this.this$0 = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListsContactPickerViewModel$getNonWhatsAppContacts$1(this.this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return new ListsContactPickerViewModel$getNonWhatsAppContacts$1(this.this$0, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                ContactFlow viewModel = this.this$0.contactFlow;
                if (viewModel == null) {
                    return null;
                }
                // label is advanced before load is called because load may keep this object as its
                // continuation and resume it later; setting it afterwards would re-run state 0.
                this.label = 1;
                if (viewModel.load(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // On resumption, a failed load arrives as a failure result and is rethrown here.
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default:
                throw CollectionUtils.createIllegalStateException();
        }
    }
}
