/*
 * Builds contact-cache suggestions as one step with no suspension point. The body fetches a
 * ContactCache from the manager's contactCacheProvider and takes its contacts. It passes them,
 * with the captured chatJidsInList set, to the manager's static buildSuggestions, using 50 as the
 * last argument. An instance keeps only the manager and that set.
 */
package com.lanvedor.lists.product.picker;

import X.CollectionUtils;
import X.ContactCache;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;

import java.util.List;
import java.util.Set;

public final class ListsContactPickerSuggestionManager$getSuggestionsResult$2$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerSuggestionManager this$0;
    public final Set $chatJidsInList;

    public ListsContactPickerSuggestionManager$getSuggestionsResult$2$1(ListsContactPickerSuggestionManager listsContactPickerSuggestionManager, Set set, Continuation continuation) {
        super(2, continuation);
        this.this$0 = listsContactPickerSuggestionManager;
        this.$chatJidsInList = set;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager = this.this$0;
        Set set = this.$chatJidsInList;
        return new ListsContactPickerSuggestionManager$getSuggestionsResult$2$1(listsContactPickerSuggestionManager, set, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // createCoroutine receives p2 before p1. The instance it returns, not this one, runs the
        // body with Unit.INSTANCE.
        return ((ListsContactPickerSuggestionManager$getSuggestionsResult$2$1) CoroutineInvoker.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only label 0 is accepted. This class never advances the label, so the body always runs
        // to its end in one pass.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager = this.this$0;
        Set set = this.$chatJidsInList;
        // The provider is queried when the body runs, not when the instance is built.
        ContactCache contactCache = (ContactCache) listsContactPickerSuggestionManager.contactCacheProvider.get();
        List list = contactCache.getContacts();
        return ListsContactPickerSuggestionManager.buildSuggestions(listsContactPickerSuggestionManager, set, list, 50);
    }
}
