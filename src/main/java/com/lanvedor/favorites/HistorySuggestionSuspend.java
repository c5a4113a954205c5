/*
 * Suspend block run as the history job. It takes the history entries from the last twelve hours,
 * resolves each one to its chat, keeps the contact JIDs of those chats, and filters the JIDs
 * through buildTopSuggestionsList against the favorites. It finishes in one step without
 * suspending.
 */
package com.lanvedor.favorites;

import X.ChatHistory;
import X.ChatItem;
import X.ChatStore;
import X.CollectionUtils;
import X.ContactJid;
import X.CoroutineContinuation;
import X.HistoryEntry;
import X.HistoryList;
import X.LambdaHelpers;
import X.ResultUtils;
import X.SuspendBlock;
import X.TimeHelpers;
import X.TwoArgFunction;
import X.UnitValue;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class HistorySuggestionSuspend extends SuspendBlock implements TwoArgFunction {
    public int label;
    public final FavoritesChatsSuggestionManager this$0;
    public final Set $favoriteChatJids;

    public HistorySuggestionSuspend(FavoritesChatsSuggestionManager manager, Set favoritesChats, CoroutineContinuation continuation) {
        super(2, continuation);
        this.this$0 = manager;
        this.$favoriteChatJids = favoritesChats;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        FavoritesChatsSuggestionManager manager = this$0;
        Set set = $favoriteChatJids;
        return new HistorySuggestionSuspend(manager, set, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((HistorySuggestionSuspend) LambdaHelpers.createWith(p2, p1, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        FavoritesChatsSuggestionManager manager = this$0;
        Set set = $favoriteChatJids;
        ChatHistory chatHistory = (ChatHistory) manager.historyProvider.get();
        // The cutoff is now minus 43,200,000 ms. An entry stamped exactly at the cutoff is still
        // taken, because only strictly older entries stop the loop.
        long since = TimeHelpers.nowMillis(manager.clock) - TimeUnit.HOURS.toMillis(12L);
        ChatStore chatStore = chatHistory.chatStore;
        ChatStore.ensureLoaded(chatStore, null);
        HistoryList entries = chatHistory.entries;
        // collecting the chats of all history entries from the last 12 hours;
        // iteration stops at the first older entry
        AbstractCollection arrayList;
        // The entries list is locked while it is walked. The early break assumes entries run
        // newest first, so an older entry placed before newer ones would hide them.
        synchronized (entries) {
            arrayList = CollectionUtils.newArrayList();
            for (HistoryEntry entry : (Iterable<HistoryEntry>) entries) {
                if (entry.timestamp < since) {
                    break;
                }
                arrayList.add(chatStore.getChat(entry.key));
            }
        }
        ArrayList arrayList2 = CollectionUtils.newArrayList();
        // Chats without a contact JID are dropped here, so the list can be shorter than the
        // entries found. Duplicates from repeated entries are kept at this point.
        for (ChatItem chatItem : (AbstractCollection<ChatItem>) arrayList) {
            ContactJid contactJid = chatItem.getContactJid();
            if ( contactJid != null ) {
                arrayList2.add( contactJid );
            }
        }

        // The JIDs are passed in history order to the same filter the chat-list job uses.
        return FavoritesChatsSuggestionManager.buildTopSuggestionsList(manager, set, arrayList2);
    }
}
