/*
 * Suspendable body that asks the suggestion manager for the other contacts, passing the view
 * model's selectedJids, and returns what getOtherContacts produces. It is a two-state machine over
 * label: state 0 starts the call and state 1 takes the resumed result. invoke skips create and
 * builds a new instance, so each invocation starts from state 0.
 */
package com.lanvedor.lists.product.picker;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.HashSet;

/**
 * Loader for the other contacts (those not already in the list). loadSuggestions creates it only
 * when the picker's sections experiment is on and runs it under a 5000 ms timeout.
 */
public final class ListsContactPickerViewModel$loadSuggestions$2$3 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerViewModel this$0;

    public ListsContactPickerViewModel$loadSuggestions$2$3(ListsContactPickerViewModel model, Continuation completion) {
        super(2, completion);
        this.this$0 = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListsContactPickerViewModel$loadSuggestions$2$3(this.this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return new ListsContactPickerViewModel$loadSuggestions$2$3(this.this$0, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                ListsContactPickerSuggestionManager viewModel = (ListsContactPickerSuggestionManager) this.this$0.suggestionManagerProvider.get();
                HashSet selectedJids = this.this$0.selectedJids;
                // label is set to 1 before the call so that, if getOtherContacts suspends, the
                // resumed invokeSuspend lands in case 1 with the call's result.
                this.label = 1;
                result = viewModel.getOtherContacts(selectedJids, this);
                // Returning the suspended marker tells the caller this body has paused; otherwise
                // the result came back at once.
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return result;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                return result;
            }
            // Any label other than 0 or 1 is a resume this machine never sets up.
            default:
                throw CollectionUtils.createIllegalStateException();
        }
    }
}
