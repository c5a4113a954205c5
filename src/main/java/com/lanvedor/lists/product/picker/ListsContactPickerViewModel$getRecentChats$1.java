/*
 * Wraps a call to the view model's contactFlow.load in a restartable suspending step.
 * invokeSuspend dispatches on label and checks the incoming result for failure in both valid
 * states. When load suspends, it forwards the suspension marker so the caller resumes it later at
 * state 1.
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

public final class ListsContactPickerViewModel$getRecentChats$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerViewModel this$0;

    public ListsContactPickerViewModel$getRecentChats$1(ListsContactPickerViewModel model, Continuation completion) {
        super(2, completion);
        this.this$0 = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListsContactPickerViewModel$getRecentChats$1(this.this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return new ListsContactPickerViewModel$getRecentChats$1(this.this$0, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                ContactFlow viewModel = this.this$0.contactFlow;
                // contactFlow is read from the view model when the block runs, not when it is
                // created, so a flow assigned after construction is still picked up.
                if (viewModel == null) {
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
                // Reached only if label holds a value other than 0 or 1, which this class never
                // writes.
                throw CollectionUtils.createIllegalStateException();
        }
    }
}
