/*
 * Builds frequently-contacted suggestions as a one-pass coroutine block. It fetches contacts from
 * the manager's contact list provider and passes them, together with the set of chat ids already
 * in the list, to buildSuggestions, which caps the result at 3. The outer
 * getFrequentlyContactedResult block creates this block and hands it to
 * ParallelUtils.mapInParallel.
 */
package com.lanvedor.lists.product.picker;

import X.CommonUtils;
import X.ContactProvider;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.Set;

public final class ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerSuggestionManager manager;
    public final Set chatJidsInList;

    public ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2$1(
            ListsContactPickerSuggestionManager listsContactPickerSuggestionManager,
            Set set,
            Continuation continuation
    ) {
        super(2, continuation);
        this.manager = listsContactPickerSuggestionManager;
        this.chatJidsInList = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager = this.manager;
        Set set = this.chatJidsInList;
        // Copies the captured manager and id set into a fresh instance bound to the new
        // continuation; obj is ignored because this block needs no scope.
        return new ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2$1(
            listsContactPickerSuggestionManager, set, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return
            ((ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2$1) CoroutineInvoker.recreate(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The block finishes in one pass with no suspension point, so only label 0 can run and any
        // other state is rejected.
        if (this.label != 0) {
            throw CommonUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager = this.manager;
        // getContacts is called with the fixed flags (null, false, true, false). Its contacts are
        // filtered against chatJidsInList and cut to at most 3 entries; for example, 10 eligible
        // contacts give only the first 3.
        return ListsContactPickerSuggestionManager.buildSuggestions(
            listsContactPickerSuggestionManager,
            this.chatJidsInList,
            ((ContactProvider) listsContactPickerSuggestionManager.contactListProvider.get()).getContacts(null, false, true, false),
            3);
    }
}
