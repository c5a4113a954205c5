/*
 * Coroutine body that builds suggestions from recent chats: invokeSuspend fetches the chats from
 * the manager's RecentChatsProvider and passes them, with the manager and the list's chat ids, to
 * ListsContactPickerSuggestionManager.buildSuggestions, with 50 as the final argument. invoke goes
 * through CoroutineInvoker.recreate before running the body with Unit.
 */
package com.lanvedor.lists.product.picker;

import X.CommonUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.RecentChatsProvider;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.Set;

/** The recent-chats job of getRecentChatsResult: up to 50 suggestions from the recent chats, leaving out the list's chats. */
public final class ListsContactPickerSuggestionManagerGetRecentChatsResultClosure2x1 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerSuggestionManager manager;
    public final Set chatJidsInList;

    public ListsContactPickerSuggestionManagerGetRecentChatsResultClosure2x1(ListsContactPickerSuggestionManager manager, Set chatJidsInList, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.chatJidsInList = chatJidsInList;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ListsContactPickerSuggestionManagerGetRecentChatsResultClosure2x1(manager, chatJidsInList, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ListsContactPickerSuggestionManagerGetRecentChatsResultClosure2x1) CoroutineInvoker.recreate(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label stays 0 because nothing here suspends; entering at any other label throws
        // illegalResumeState.
        if (label != 0) {
            throw CommonUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(result);
        // The provider is asked for its instance on each run, so the chats read are those current
        // when the body runs, not when it was built.
        return ListsContactPickerSuggestionManager.buildSuggestions(manager, chatJidsInList,
                ((RecentChatsProvider) manager.recentChatsProvider.get()).getChats(), 50);
    }
}
