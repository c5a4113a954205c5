/*
 * Suspend block run as an async job that asks the manager's chatListProvider for the chat list and
 * narrows it with buildTopSuggestionsList against the favorite chat set. It completes in its first
 * step without suspending, and create and invoke each build a fresh copy that carries the same
 * manager and favorites.
 */
package com.lanvedor.favorites;

import X.ChatListSource;
import X.CollectionUtils;
import X.CoroutineContinuation;
import X.LambdaHelpers;
import X.ResultUtils;
import X.SuspendBlock;
import X.TwoArgFunction;
import X.UnitValue;

import java.util.Set;

public final class ChatListSuggestionSuspend extends SuspendBlock implements TwoArgFunction {
    public int label;
    public final FavoritesChatsSuggestionManager this$0;
    public final Set $favoriteChatJids;

    public ChatListSuggestionSuspend(FavoritesChatsSuggestionManager manager, Set favoritesChats, CoroutineContinuation continuation) {
        super(2, continuation);
        this.this$0 = manager;
        this.$favoriteChatJids = favoritesChats;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        FavoritesChatsSuggestionManager manager = this$0;
        Set set = $favoriteChatJids;
        return new ChatListSuggestionSuspend(manager, set, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ChatListSuggestionSuspend) LambdaHelpers.createWith(p2, p1, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so only label 0 is a valid entry and any other label is an
        // illegal resume.
        if (label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        FavoritesChatsSuggestionManager manager = this$0;
        // The query result goes through the same filtering that the history job applies to its own
        // list.
        return FavoritesChatsSuggestionManager.buildTopSuggestionsList( manager, $favoriteChatJids,
                ((ChatListSource) manager.chatListProvider.get()).query( null, false, true, false ) );
    }
}
