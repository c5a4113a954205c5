/*
 * Loads contacts from the manager's contact store as a one-pass coroutine block. It runs the
 * contacts-table query with the flags (true, false) and returns the rows in a list from
 * CommonUtils.newArrayList. The outer getNonWhatsAppContactsResult block passes it to
 * ParallelUtils.mapInParallel.
 */
package com.lanvedor.lists.product.picker;

import X.CommonUtils;
import X.ContactStoreAccess;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.List;

public final class ListsContactPickerSuggestionManager$getNonWhatsAppContactsResult$2$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerSuggestionManager manager;

    public ListsContactPickerSuggestionManager$getNonWhatsAppContactsResult$2$1(
            ListsContactPickerSuggestionManager listsContactPickerSuggestionManager,
            Continuation continuation
    ) {
        super(2, continuation);
        this.manager = listsContactPickerSuggestionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListsContactPickerSuggestionManager$getNonWhatsAppContactsResult$2$1(
                manager, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike the other blocks, invoke ignores obj and builds a fresh instance from the manager
        // and the given continuation, without going through CoroutineInvoker.recreate.
        Continuation continuation = (Continuation) obj2;
        return new ListsContactPickerSuggestionManager$getNonWhatsAppContactsResult$2$1(
                manager, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The block has a single pass with no suspension, so only label 0 is accepted.
        if (label != 0) {
            throw CommonUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        List newArrayList = CommonUtils.newArrayList();
        newArrayList.addAll(ContactStoreAccess.from(manager.contactsProvider)
                .contactsTable.getNonWhatsAppContacts(true, false));
        return newArrayList;
    }
}
