/*
 * Starts both suggestion sources within one CoroutineScope taken from L$0. First, the
 * contact-cache lambda is launched through ContextSwitcher.async, and its handle is appended to
 * the shared suggestionJobs list. Then the SuggestionSource lambda is passed to
 * ActivityHelper.withContext along with that same list, the manager's scopeHolder,
 * Constants.DEFAULT and the scope. The call to withContext supplies the step's result. Both inner
 * lambdas receive the manager, the same chatJidsInList set and a null continuation.
 */
package com.lanvedor.lists.product.picker;

import X.CollectionUtils;
import X.Constants;
import X.CoroutineScope;
import X.CoroutineScopeHolder;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.ContextSwitcher;
import X.SuspendLambda;
import X.ResultUtils;
import X.ActivityHelper;

import java.util.List;
import java.util.Set;

public final class ListsContactPickerSuggestionManagerGetSuggestionsResultClosure2 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    /**
     * This is the caller's list object, passed unchanged through create. Elements added here are
     * visible to every holder of that reference.
     */
    public final List $suggestionJobs;
    public final ListsContactPickerSuggestionManager this$0;
    public final Set $chatJidsInList;

    public ListsContactPickerSuggestionManagerGetSuggestionsResultClosure2(ListsContactPickerSuggestionManager listsContactPickerSuggestionManager, List list, Set set, Continuation continuation) {
        super(2, continuation);
        this.$suggestionJobs = list;
        this.this$0 = listsContactPickerSuggestionManager;
        this.$chatJidsInList = set;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List list = this.$suggestionJobs;
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager = this.this$0;
        Set set = this.$chatJidsInList;
        ListsContactPickerSuggestionManagerGetSuggestionsResultClosure2 listsContactPickerSuggestionManagerGetSuggestionsResultClosure2 = new ListsContactPickerSuggestionManagerGetSuggestionsResultClosure2(listsContactPickerSuggestionManager, list, set, completion);
        // The value is saved so the body can cast it back to CoroutineScope. Without it, both
        // launches would receive a null scope.
        listsContactPickerSuggestionManagerGetSuggestionsResultClosure2.L$0 = value;
        return listsContactPickerSuggestionManagerGetSuggestionsResultClosure2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ListsContactPickerSuggestionManagerGetSuggestionsResultClosure2) CoroutineInvoker.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A label other than 0 throws. The label is never advanced here, so the body is a single
        // step.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        List list = this.$suggestionJobs;
        CoroutineScopeHolder coroutineScopeHolder = this.this$0.scopeHolder;
        Set set = this.$chatJidsInList;
        ListsContactPickerSuggestionManager$getSuggestionsResult$2$1 listsContactPickerSuggestionManager$getSuggestionsResult$2$1 = new ListsContactPickerSuggestionManager$getSuggestionsResult$2$1(this.this$0, set, null);
        // The job is appended before withContext is called. As a result, the list passed below
        // already holds the contact-cache job, for example one element if the caller's list
        // started empty.
        list.add(ContextSwitcher.async(Constants.DEFAULT, coroutineScopeHolder, listsContactPickerSuggestionManager$getSuggestionsResult$2$1, coroutineScope));
        // These re-reads return the same objects as before: list2 is list and set2 is set. The
        // second lambda therefore shares both the job list and the filter set with the first.
        List list2 = this.$suggestionJobs;
        CoroutineScopeHolder coroutineScopeHolder2 = this.this$0.scopeHolder;
        Set set2 = this.$chatJidsInList;
        ListsContactPickerSuggestionManager$getSuggestionsResult$2$2 listsContactPickerSuggestionManager$getSuggestionsResult$2$2 = new ListsContactPickerSuggestionManager$getSuggestionsResult$2$2(this.this$0, set2, null);
        // The SuggestionSource lambda is not added to the list here. It is handed to withContext
        // directly, and whatever that returns becomes the step's result.
        return ActivityHelper.withContext(Constants.DEFAULT, list2, coroutineScopeHolder2, listsContactPickerSuggestionManager$getSuggestionsResult$2$2, coroutineScope);
    }
}
