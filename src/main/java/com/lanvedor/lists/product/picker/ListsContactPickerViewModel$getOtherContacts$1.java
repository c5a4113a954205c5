/*
 * A suspending block that starts contactFlow.load on the owning view model and completes with
 * Unit, or with null when the view model has no contactFlow. It keeps only two states in label: 0
 * before the load, and 1 after a suspended load resumes.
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

public final class ListsContactPickerViewModel$getOtherContacts$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerViewModel this$0;

    public ListsContactPickerViewModel$getOtherContacts$1(ListsContactPickerViewModel model, Continuation completion) {
        super(2, completion);
        this.this$0 = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Produces an unstarted copy tied to the same view model and the given completion; the
        // value argument plays no part.
        return new ListsContactPickerViewModel$getOtherContacts$1(this.this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return new ListsContactPickerViewModel$getOtherContacts$1(this.this$0, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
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
                this.label = 1;
                // When load completes without suspending, its return value is dropped and the
                // block ends at once with Unit, without visiting case 1.
                if (viewModel.load(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default:
                throw CollectionUtils.createIllegalStateException();
        }
    }
}
