/*
 * Coroutine body that runs ParallelUtils.mapInParallel twice over the same jobs list on the
 * manager's dispatcher, both times with Constants.PARALLEL_LIMIT and the scope create stored:
 * first with a getRecentChatsResult$2$1 body, then with a getFrequentlyContactedResult$2$1 body,
 * each given the manager and the list's chat ids. invokeSuspend returns the second call's result.
 */
package com.lanvedor.lists.product.picker;

import X.CommonUtils;
import X.Constants;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScope;
import X.Function2;
import X.ParallelUtils;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.List;
import java.util.Set;

/**
 * Fan-out step for getSuggestions: starts two jobs on the manager's dispatcher, the recent chats
 * first and the frequently contacted contacts second, which getSuggestions then merges.
 */
public final class ListsContactPickerSuggestionManager$getSuggestionsResult$2 extends SuspendLambda implements Function2 {
    /**
     * Set by create to the coroutine scope argument; invokeSuspend casts it once and passes it to
     * both calls.
     */
    public Object scope;
    public int label;
    public final List jobs;
    public final ListsContactPickerSuggestionManager manager;
    public final Set chatJidsInList;

    public ListsContactPickerSuggestionManager$getSuggestionsResult$2(ListsContactPickerSuggestionManager manager, List jobs, Set chatJidsInList, Continuation continuation) {
        super(2, continuation);
        this.jobs = jobs;
        this.manager = manager;
        this.chatJidsInList = chatJidsInList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListsContactPickerSuggestionManager$getSuggestionsResult$2 copy = new ListsContactPickerSuggestionManager$getSuggestionsResult$2(manager, jobs, chatJidsInList, continuation);
        copy.scope = obj;
        return copy;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ListsContactPickerSuggestionManager$getSuggestionsResult$2) CoroutineInvoker.recreate(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // With no suspension point the body is only ever entered at label 0; any other label
        // throws.
        if (label != 0) {
            throw CommonUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The value of this first call is not kept; the method's result comes from the call below.
        ParallelUtils.mapInParallel(Constants.PARALLEL_LIMIT, jobs, manager.dispatcher,
                new ListsContactPickerSuggestionManager$getRecentChatsResult$2$1(manager, chatJidsInList, null), coroutineScope);
        return ParallelUtils.mapInParallel(Constants.PARALLEL_LIMIT, jobs, manager.dispatcher,
                new ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2$1(manager, chatJidsInList, null), coroutineScope);
    }
}
