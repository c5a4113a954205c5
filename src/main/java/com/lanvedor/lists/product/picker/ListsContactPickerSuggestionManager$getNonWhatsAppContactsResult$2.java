/*
 * Outer coroutine block for getNonWhatsAppContacts. Started in a coroutine scope, it calls
 * ParallelUtils.mapInParallel with the shared parallel limit, the job list, the manager's
 * dispatcher and an inner block that queries the contact store. No id set is captured, because
 * this path filters nothing against the list. The job list is the same object the caller later
 * awaits.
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

public final class ListsContactPickerSuggestionManager$getNonWhatsAppContactsResult$2 extends SuspendLambda implements Function2 {
    /**
     * Filled by create and cast to CoroutineScope in invokeSuspend; it is null on an instance made
     * only by the constructor.
     */
    public Object scope;
    public int label;
    public final List otherContactsJob;
    public final ListsContactPickerSuggestionManager manager;

    public ListsContactPickerSuggestionManager$getNonWhatsAppContactsResult$2(
            ListsContactPickerSuggestionManager listsContactPickerSuggestionManager,
            List list,
            Continuation continuation
    ) {
        super(2, continuation);
        this.otherContactsJob = list;
        this.manager = listsContactPickerSuggestionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = otherContactsJob;
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager = manager;
        ListsContactPickerSuggestionManager$getNonWhatsAppContactsResult$2 copy = new ListsContactPickerSuggestionManager$getNonWhatsAppContactsResult$2(
                listsContactPickerSuggestionManager, list, continuation);
        // The scope must be stored on the copy, because the copy is the instance whose
        // invokeSuspend runs and reads it.
        copy.scope = obj;
        return copy;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ListsContactPickerSuggestionManager$getNonWhatsAppContactsResult$2) CoroutineInvoker.recreate(
                obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only state 0 is valid, since the block never suspends before returning.
        if (label != 0) {
            throw CommonUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The inner block gets only the manager and a null continuation; it takes no id set,
        // unlike the other suggestion paths.
        return ParallelUtils.mapInParallel(
            Constants.PARALLEL_LIMIT,
            otherContactsJob,
            manager.dispatcher,
            new ListsContactPickerSuggestionManager$getNonWhatsAppContactsResult$2$1(manager, null),
            coroutineScope);
    }
}
