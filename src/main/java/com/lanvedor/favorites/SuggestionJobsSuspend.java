/*
 * Suspend block that getSuggestions runs inside a scope. It launches the history job and the
 * chat-list job on the manager's dispatcher and stores both handles in the shared suggestionJobs
 * list. getSuggestions owns that list and later awaits everything placed in it. The block itself
 * completes in one step.
 */
package com.lanvedor.favorites;

import X.AsyncBuilder;
import X.AsyncHelpers;
import X.AsyncStart;
import X.CollectionUtils;
import X.CoroutineContinuation;
import X.LambdaHelpers;
import X.ResultUtils;
import X.ScopeHandle;
import X.SuspendBlock;
import X.TwoArgFunction;
import X.UnitValue;
import X.WorkDispatcher;

import java.util.List;
import java.util.Set;

public final class SuggestionJobsSuspend extends SuspendBlock implements TwoArgFunction {
    public Object L$0;
    public int label;
    public final List $suggestionJobs;
    public final FavoritesChatsSuggestionManager this$0;
    public final Set $favoriteChatJids;

    public SuggestionJobsSuspend(FavoritesChatsSuggestionManager manager, List suggestionJobs, Set favoritesChats, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$suggestionJobs = suggestionJobs;
        this.this$0 = manager;
        this.$favoriteChatJids = favoritesChats;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        List list = $suggestionJobs;
        FavoritesChatsSuggestionManager manager = this$0;
        Set set = $favoriteChatJids;
        SuggestionJobsSuspend block = new SuggestionJobsSuspend(manager, list, set, continuation);
        // The scope passed as value is kept in L$0 so that invokeSuspend can launch jobs in it.
        block.L$0 = value;
        return block;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SuggestionJobsSuspend) LambdaHelpers.createWith(p2, p1, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        ScopeHandle scope = (ScopeHandle) L$0;
        List list = $suggestionJobs;
        WorkDispatcher dispatcher = this$0.dispatcher;
        Set set = $favoriteChatJids;
        HistorySuggestionSuspend historyBlock = new HistorySuggestionSuspend(this$0, set, null);
        Integer startMode = AsyncStart.DEFAULT;
        // The history job is added first, so it occupies the list's first slot.
        list.add(AsyncBuilder.async(startMode, dispatcher, historyBlock, scope));
        List jobs = $suggestionJobs;
        WorkDispatcher chatListDispatcher = this$0.dispatcher;
        Set favorites = $favoriteChatJids;
        // The chat-list job goes through addAsync with the same jobs list, start mode, dispatcher
        // and scope, and its return value becomes this block's result.
        return AsyncHelpers.addAsync(startMode, jobs, chatListDispatcher,
                new ChatListSuggestionSuspend(this$0, favorites, null), scope);
    }
}
