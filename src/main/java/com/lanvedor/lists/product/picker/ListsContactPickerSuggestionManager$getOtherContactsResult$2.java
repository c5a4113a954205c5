/*
 * Outer coroutine block for getOtherContacts. Started in a coroutine scope, it calls
 * ParallelUtils.mapInParallel with the shared parallel limit, the job list, the manager's
 * dispatcher and an inner block that loads and flags other contacts. The captured chatJidsInList
 * is handed on unchanged to that inner block. The job list is the same object getOtherContacts
 * later passes to awaitAll.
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

public final class ListsContactPickerSuggestionManager$getOtherContactsResult$2 extends SuspendLambda implements Function2 {
    /**
     * Filled by create from its first argument and read as the CoroutineScope for mapInParallel;
     * it is null on an instance made only by the constructor.
     */
    public Object scope;
    public int label;
    public final List otherContactsJob;
    public final ListsContactPickerSuggestionManager manager;
    public final Set chatJidsInList;

    public ListsContactPickerSuggestionManager$getOtherContactsResult$2(
            ListsContactPickerSuggestionManager listsContactPickerSuggestionManager,
            List list,
            Set set,
            Continuation continuation
    ) {
        super(2, continuation);
        this.otherContactsJob = list;
        this.manager = listsContactPickerSuggestionManager;
        this.chatJidsInList = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = otherContactsJob;
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager = manager;
        Set set = chatJidsInList;
        ListsContactPickerSuggestionManager$getOtherContactsResult$2 copy =
                new ListsContactPickerSuggestionManager$getOtherContactsResult$2(
                        listsContactPickerSuggestionManager,
                        list,
                        set,
                        continuation);
        // Without this assignment the copy that actually runs would pass a null scope to
        // mapInParallel.
        copy.scope = obj;
        return copy;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ListsContactPickerSuggestionManager$getOtherContactsResult$2) CoroutineInvoker.recreate(
                obj2,
                obj,
                this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension point exists here, so a resume in any state other than 0 is rejected.
        if (label != 0) {
            throw CommonUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The inner block is constructed with a null continuation and receives the same id set, so
        // its flags reflect the ids passed to getOtherContacts.
        return ParallelUtils.mapInParallel(
            Constants.PARALLEL_LIMIT,
            otherContactsJob,
            manager.dispatcher,
            new ListsContactPickerSuggestionManager$getOtherContactsResult$2$1(
                manager,
                chatJidsInList,
                null),
            coroutineScope);
    }
}
