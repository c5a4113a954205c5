/*
 * Outer coroutine block for getFrequentlyContacted. Given the coroutine scope it is started in, it
 * calls ParallelUtils.mapInParallel with the shared parallel limit, the job list, the manager's
 * dispatcher and an inner block that builds frequently-contacted suggestions. The job list is the
 * same list object that getFrequentlyContacted later passes to awaitAll. Whatever mapInParallel
 * puts in it is therefore what the caller waits on.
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

public final class ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2 extends SuspendLambda implements Function2 {
    /**
     * Filled by create from its first argument and cast to CoroutineScope in invokeSuspend; it
     * stays null on an instance built only by the constructor.
     */
    public Object scope;
    public int label;
    public final List frequentlyContactedJob;
    public final ListsContactPickerSuggestionManager manager;
    public final Set chatJidsInList;

    public ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2(
            ListsContactPickerSuggestionManager listsContactPickerSuggestionManager,
            List list,
            Set set,
            Continuation continuation) {
        super(2, continuation);
        frequentlyContactedJob = list;
        manager = listsContactPickerSuggestionManager;
        chatJidsInList = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list =
                frequentlyContactedJob;
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager =
                manager;
        Set set = chatJidsInList;
        ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2 copy = new ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2(
                listsContactPickerSuggestionManager, list, set, continuation);
        // Without this assignment the copy's scope stays null, and invokeSuspend would hand
        // mapInParallel a null scope.
        copy.scope = obj;
        return copy;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2) CoroutineInvoker.recreate(
                obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point here, so any label other than 0 means a wrong resume and is
        // rejected.
        if (label != 0) {
            throw CommonUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The inner block is built with a null continuation and receives the manager and
        // chatJidsInList it needs to build the suggestions.
        return ParallelUtils.mapInParallel(
            Constants.PARALLEL_LIMIT,
            frequentlyContactedJob,
            manager.dispatcher,
            new ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2$1(manager, chatJidsInList, null),
            coroutineScope);
    }
}
