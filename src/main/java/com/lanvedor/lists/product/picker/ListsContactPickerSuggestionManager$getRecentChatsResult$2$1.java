/*
 * Builds recent-chat suggestions as a one-pass coroutine block. It reads the chats from the
 * manager's recent chats provider and runs them through buildSuggestions against the ids already
 * in the list, keeping at most 50. The result of invokeSuspend is that suggestion list.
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

public final class ListsContactPickerSuggestionManager$getRecentChatsResult$2$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ListsContactPickerSuggestionManager manager;
    public final Set chatJidsInList;

    public ListsContactPickerSuggestionManager$getRecentChatsResult$2$1(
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
        // Creates a fresh instance holding the same manager and id set for the given continuation;
        // obj is ignored.
        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager = this.manager;
        Set set = this.chatJidsInList;
        return new ListsContactPickerSuggestionManager$getRecentChatsResult$2$1(
            listsContactPickerSuggestionManager, set, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return
            ((ListsContactPickerSuggestionManager$getRecentChatsResult$2$1) CoroutineInvoker.recreate(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The block completes without suspending, so only label 0 is valid.
        if (this.label != 0) {
            throw CommonUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);

        ListsContactPickerSuggestionManager listsContactPickerSuggestionManager =
                this.manager;
        Set set = this.chatJidsInList;
        // The limit here is 50, against 3 on the frequently-contacted path. For example, 80 chats
        // that pass both filters yield the first 50 in the order getChats returns them; fewer than
        // 50 are all kept.
        return ListsContactPickerSuggestionManager.buildSuggestions(
            listsContactPickerSuggestionManager,
            set,
            ((RecentChatsProvider) listsContactPickerSuggestionManager.recentChatsProvider.get()).getChats(),
            50);
    }
}
