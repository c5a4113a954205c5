/*
 * A one-step suspending block that asks the view model's contactFlow to load, and resumes once if
 * that load suspends. Each call to invoke builds a fresh instance and runs invokeSuspend with
 * Unit. label records whether the block is at its start (0) or waiting on load (1), and any other
 * label is rejected with an IllegalStateException.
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

public final class ListsContactPickerViewModel$getFrequentlyContacted$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerViewModel this$0;

    public ListsContactPickerViewModel$getFrequentlyContacted$1(ListsContactPickerViewModel model, Continuation completion) {
        super(2, completion);
        this.this$0 = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListsContactPickerViewModel$getFrequentlyContacted$1(this.this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // The first argument is ignored, and a new instance is used so that each call starts at
        // label 0 instead of reusing this instance's state.
        return new ListsContactPickerViewModel$getFrequentlyContacted$1(this.this$0, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                ContactFlow viewModel = this.this$0.contactFlow;
                if (viewModel == null) {
                    // With no contactFlow the block finishes at once and yields null rather than
                    // Unit.
                    return null;
                }
                this.label = 1;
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
