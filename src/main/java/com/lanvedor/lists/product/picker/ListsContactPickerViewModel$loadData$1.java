/*
 * A suspending block that loads the picker's data in two ordered steps: it fills the view model's
 * selectedJids from the given label and chat jids, then loads the suggestion lists. label tracks
 * progress: 0 before the first step, 1 while waiting on the selection, and 2 while waiting on the
 * suggestions. The order matters because the suggestion loaders pass selectedJids to the
 * suggestion manager, so they must see the finished selection.
 */
package com.lanvedor.lists.product.picker;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LabelInfo;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.List;

public final class ListsContactPickerViewModel$loadData$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerViewModel this$0;
    public final LabelInfo $labelInfo;
    public final List $chatJids;

    public ListsContactPickerViewModel$loadData$1(LabelInfo labelInfo, ListsContactPickerViewModel model, List chatJids, Continuation completion) {
        super(2, completion);
        this.this$0 = model;
        this.$labelInfo = labelInfo;
        this.$chatJids = chatJids;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListsContactPickerViewModel$loadData$1(this.$labelInfo, this.this$0, this.$chatJids, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // The instance that CoroutineInvoker.createCoroutine hands back for this block is cast
        // back to this class and started with Unit.
        return ((ListsContactPickerViewModel$loadData$1) CoroutineInvoker.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                this.label = 1;
                Object loadSelectedJidsObject = ListsContactPickerViewModel.access$loadSelectedJids(this.$labelInfo, this.this$0, this.$chatJids, this);
                if (loadSelectedJidsObject == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                // After the selection step resumes, control falls out of the switch into the
                // suggestion step, just as when that step finished without suspending.
                break;
            case 2:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils.createIllegalStateException();
        }

        this.label = 2;
        Object loadSuggestionsObject = ListsContactPickerViewModel.access$loadSuggestions(this.this$0, this);
        if (loadSuggestionsObject == coroutineSuspended) {
            return coroutineSuspended;
        }

        return Unit.INSTANCE;
    }
}
