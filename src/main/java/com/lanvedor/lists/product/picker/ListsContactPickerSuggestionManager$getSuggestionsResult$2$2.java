/*
 * Builds suggestions from a SuggestionSource query as one step with no suspension point. It
 * mirrors the contact-cache lambda, but the list comes from suggestionSourceProvider instead of
 * the contact cache, and it passes 3 rather than 50 as the last argument of buildSuggestions. Both
 * lambdas hand their results to the same builder with the same kind of captured chatJidsInList
 * set.
 */
package com.lanvedor.lists.product.picker;

import X.CollectionUtils;
import X.Unit;
import X.Function2;
import X.SuggestionSource;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;

import java.util.List;
import java.util.Set;

public final class ListsContactPickerSuggestionManager$getSuggestionsResult$2$2 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerSuggestionManager this$0;
    public final Set $chatJidsInList;

    public ListsContactPickerSuggestionManager$getSuggestionsResult$2$2(ListsContactPickerSuggestionManager listsContactPickerSuggestionManager, Set set, Continuation continuation) {
        super(2, continuation);
        this.this$0 = listsContactPickerSuggestionManager;
        this.$chatJidsInList = set;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager = this.this$0;
        Set set = this.$chatJidsInList;
        return new ListsContactPickerSuggestionManager$getSuggestionsResult$2$2(listsContactPickerSuggestionManager, set, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ListsContactPickerSuggestionManager$getSuggestionsResult$2$2) CoroutineInvoker.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A nonzero label throws. The label stays at 0 in this class, so each body runs straight
        // through once.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager = this.this$0;
        Set set = this.$chatJidsInList;
        SuggestionSource suggestionSource = (SuggestionSource) listsContactPickerSuggestionManager.suggestionSourceProvider.get();
        // The query gets a null first argument, and only the third of its three flags is true. Its
        // list goes to the builder unchanged.
        List list = suggestionSource.query(null, false, true, false);
        // The set is the one captured at construction, so what buildSuggestions receives for
        // chatJidsInList is fixed for this instance's lifetime.
        return ListsContactPickerSuggestionManager.buildSuggestions(listsContactPickerSuggestionManager, set, list, 3);
    }
}
