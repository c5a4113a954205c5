/*
 * Coroutine body that maps the jobs list in parallel on the manager's dispatcher: each element
 * goes through a getRecentChatsResult$2$1 body built with the manager and the list's chat ids, and
 * Constants.PARALLEL_LIMIT is passed as the bound. create keeps the coroutine scope it is given,
 * and invokeSuspend hands that scope to ParallelUtils.mapInParallel and returns its result
 * unchanged.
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
 * Fan-out step for getRecentChats: starts the recent-chats suggestion job on the manager's
 * dispatcher and adds it to the job list.
 */
public final class ListsContactPickerSuggestionManager$getRecentChatsResult$2 extends SuspendLambda implements Function2 {
    /**
     * The CoroutineScope this body runs in, set by create and cast back in invokeSuspend; it stays
     * null on an instance built only through the constructor.
     */
    public Object scope;
    public int label;
    public final List jobs;
    public final ListsContactPickerSuggestionManager manager;
    public final Set chatJidsInList;

    public ListsContactPickerSuggestionManager$getRecentChatsResult$2(ListsContactPickerSuggestionManager manager, List jobs, Set chatJidsInList, Continuation continuation) {
        super(2, continuation);
        this.jobs = jobs;
        this.manager = manager;
        this.chatJidsInList = chatJidsInList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListsContactPickerSuggestionManager$getRecentChatsResult$2 copy = new ListsContactPickerSuggestionManager$getRecentChatsResult$2(manager, jobs, chatJidsInList, continuation);
        copy.scope = obj;
        return copy;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ListsContactPickerSuggestionManager$getRecentChatsResult$2) CoroutineInvoker.recreate(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so only label 0 is valid; any other value means a bad resume
        // and throws.
        if (label != 0) {
            throw CommonUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        return ParallelUtils.mapInParallel(Constants.PARALLEL_LIMIT, jobs, manager.dispatcher,
                new ListsContactPickerSuggestionManager$getRecentChatsResult$2$1(manager, chatJidsInList, null), (CoroutineScope) scope);
    }
}
