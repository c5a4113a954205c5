/*
 * A suspending loader for the first suggestion list, which loadSuggestions runs under a 5 second
 * timeout. It obtains a ListsContactPickerSuggestionManager from the view model's provider and
 * passes it the view model's selectedJids. Which manager method is called depends on
 * ComponentResolver.isEnabled for the experiment config. Labels 1 and 2 record which of the two
 * calls is pending, so a resumed run can return its result.
 */
package com.lanvedor.lists.product.picker;

import X.CollectionUtils;
import X.Continuation;
import X.ComponentResolver;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.HashSet;

public final class ListsContactPickerViewModel$loadSuggestions$2$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerViewModel this$0;

    public ListsContactPickerViewModel$loadSuggestions$2$1(ListsContactPickerViewModel model, Continuation completion) {
        super(2, completion);
        this.this$0 = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListsContactPickerViewModel$loadSuggestions$2$1(this.this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return new ListsContactPickerViewModel$loadSuggestions$2$1(this.this$0, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                // Enabled selects getFrequentlyContacted (label 1) and disabled selects
                // getSuggestions (label 2). loadSuggestions repeats the same check to decide
                // whether it also loads recent chats and other contacts.
                boolean isEnabled = ComponentResolver.isEnabled(this.this$0.experimentConfig);
                // The manager is fetched from the provider on each run rather than held by this
                // block.
                ListsContactPickerSuggestionManager viewModel = (ListsContactPickerSuggestionManager) this.this$0.suggestionManagerProvider.get();
                HashSet selectedJids = this.this$0.selectedJids;
                if (isEnabled) {
                    this.label = 1;
                    result = viewModel.getFrequentlyContacted(selectedJids, this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } else {
                    this.label = 2;
                    result = viewModel.getSuggestions(selectedJids, this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // The manager's list is returned unchanged, and loadSuggestions stores it in its
                // frequently contacted ref.
                return result;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                return result;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                return result;
            }
            default:
                throw CollectionUtils.createIllegalStateException();
        }
    }
}
