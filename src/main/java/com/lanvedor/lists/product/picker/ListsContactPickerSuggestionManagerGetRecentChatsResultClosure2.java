/*
 * Runs a recent-chats step inside a given CoroutineScope. create stores the incoming value in L$0,
 * and invokeSuspend reads it back as that scope. The body builds a
 * ListsContactPickerSuggestionManagerGetRecentChatsResultClosure2x1 from the manager and
 * chatJidsInList. It then returns whatever ActivityHelper.withContext produces from
 * Constants.DEFAULT, the captured list, the manager's scopeHolder, that inner lambda and the
 * scope. The captured list is shared with the caller rather than rebuilt.
 */
package com.lanvedor.lists.product.picker;

import X.CollectionUtils;
import X.Constants;
import X.CoroutineScope;
import X.CoroutineScopeHolder;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.ActivityHelper;

import java.util.List;
import java.util.Set;

public final class ListsContactPickerSuggestionManagerGetRecentChatsResultClosure2 extends SuspendLambda implements Function2 {
    /**
     * Holds the create value, which invokeSuspend casts to CoroutineScope. It is set only in
     * create, so an instance built directly by the constructor has it null.
     */
    public Object L$0;
    public int label;
    /**
     * The constructor stores the caller's list reference, and create hands the same reference on,
     * so every copy works on one list object.
     */
    public final List $recentChatsJob;
    public final ListsContactPickerSuggestionManager this$0;
    public final Set $chatJidsInList;

    public ListsContactPickerSuggestionManagerGetRecentChatsResultClosure2(ListsContactPickerSuggestionManager listsContactPickerSuggestionManager, List list, Set set, Continuation continuation) {
        super(2, continuation);
        this.$recentChatsJob = list;
        this.this$0 = listsContactPickerSuggestionManager;
        this.$chatJidsInList = set;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List list = this.$recentChatsJob;
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager = this.this$0;
        Set set = this.$chatJidsInList;
        ListsContactPickerSuggestionManagerGetRecentChatsResultClosure2 listsContactPickerSuggestionManagerGetRecentChatsResultClosure2 = new ListsContactPickerSuggestionManagerGetRecentChatsResultClosure2(listsContactPickerSuggestionManager, list, set, completion);
        // Unlike the suggestion lambdas, this one keeps value, because the body needs it as its
        // scope.
        listsContactPickerSuggestionManagerGetRecentChatsResultClosure2.L$0 = value;
        return listsContactPickerSuggestionManagerGetRecentChatsResultClosure2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ListsContactPickerSuggestionManagerGetRecentChatsResultClosure2) CoroutineInvoker.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only label 0 passes. Nothing here changes the label, so the body runs once per instance
        // without suspending.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        List list = this.$recentChatsJob;
        CoroutineScopeHolder coroutineScopeHolder = this.this$0.scopeHolder;
        Set set = this.$chatJidsInList;
        // The inner lambda gets a null continuation and carries only the manager and the set.
        ListsContactPickerSuggestionManagerGetRecentChatsResultClosure2x1 listsContactPickerSuggestionManagerGetRecentChatsResultClosure2x1 = new ListsContactPickerSuggestionManagerGetRecentChatsResultClosure2x1(this.this$0, set, null);
        // This step's result is exactly what withContext returns. No further work follows the
        // call.
        return ActivityHelper.withContext(Constants.DEFAULT, list, coroutineScopeHolder, listsContactPickerSuggestionManagerGetRecentChatsResultClosure2x1, coroutineScope);
    }
}
