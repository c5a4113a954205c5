/*
 * Gathers favorite suggestions by starting two async jobs, one over recent history and one over
 * the chat list, then awaiting both and merging them. getSuggestions is a state machine. Label 0
 * launches SuggestionJobsSuspend through ScopeRunner, label 1 resumes after that launch, and label
 * 2 resumes after awaitAll. Locals that must survive a suspension are kept in L$0 and L$1 of the
 * continuation. buildTopSuggestionsList is the shared filter that each job applies to its raw
 * list.
 */
package com.lanvedor.favorites;

import X.CollectionUtils;
import X.CoroutineContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DeferredAwaiter;
import X.GetSuggestionsContinuation;
import X.InjectionHelpers;
import X.LazyInjector;
import X.LazySequence;
import X.LazyValue;
import X.ListAccess;
import X.ListOps;
import X.ResultLists;
import X.ResultUtils;
import X.ScopeRunner;
import X.SequenceOps;
import X.SuggestionFilter;
import X.SuggestionMapper;
import X.SuggestionSource;
import X.TransformFlow;
import X.WorkDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Builds a list of up to 8 chats to be suggested as favorites from the recently active chats
 * and the chat list, leaving out chats that are already favorites.
 */
public final class FavoritesChatsSuggestionManager
{

    /**
     * SuggestionJobsSuspend hands this dispatcher to both async suggestion jobs.
     */
    public final WorkDispatcher dispatcher;

    /**
     * HistorySuggestionSuspend reads the current time from this clock to compute its 12-hour
     * cutoff.
     */
    public final LazyValue clock;

    public final LazyValue config;

    public final LazyValue historyProvider;

    public final LazyValue chatListProvider;


    public FavoritesChatsSuggestionManager( WorkDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.clock = InjectionHelpers.lazyClock();
        this.config = InjectionHelpers.lazyConfig();
        // Read through get() inside HistorySuggestionSuspend; the chat list provider below is read
        // the same way by ChatListSuggestionSuspend.
        this.historyProvider = LazyInjector.lazyOf(33578);
        this.chatListProvider = LazyInjector.lazyOf(66641);
    }

    /**
     * Builds the sublist of suggested chats to show to users,
     * filtered to contain only chats viable to be used as favorites.
     */
    public static final List buildTopSuggestionsList(
            FavoritesChatsSuggestionManager manager, Collection favoritesChats, List basicChatSuggestions
    )
    {
        // Favorites are filtered out before the mapping step, so they are matched against the raw
        // suggestion entries; an empty input gives an empty list.
        SuggestionSource source = new SuggestionSource( basicChatSuggestions );
        // leave out chats matching the current favorites
        LazySequence filtered = SequenceOps.filter( new SuggestionFilter( favoritesChats ), source );
        LazySequence mapped = SequenceOps.map( new SuggestionMapper( manager ), filtered );
        // the top 8 results are captured here and converted to a list
        return SequenceOps.toList( SequenceOps.take( SequenceOps.filter( SuggestionMapper.INSTANCE, mapped ), 8 ) );
    }

    public final Object getSuggestions( Set favorites, CoroutineContinuation continuation){
        GetSuggestionsContinuation state;
        resume: {
            // A continuation of this function's own type with the high bit set in label marks a
            // resume of a suspended call. Clearing that bit restores the real step, so 0x80000001
            // minus Integer.MIN_VALUE wraps to 1.
            if (continuation instanceof GetSuggestionsContinuation) {
                state = (GetSuggestionsContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // In any other case a new state starts at label 0 and wraps the caller's continuation.
            state = new GetSuggestionsContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        awaited: {
            Collection suggestionJobs;
            Object owner;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // This machine only produces labels 0, 1 and 2.
                        throw CollectionUtils.illegalResumeState();
                    }
                    ResultUtils.throwOnFailure(result);
                    break awaited;
                }
                // Resuming at step 1 restores the job list and the owner that were saved before
                // the suspension.
                suggestionJobs = (Collection) state.L$1;
                owner = state.L$0;
                ResultUtils.throwOnFailure(result);
            } else {
                // Step 0 creates the list that SuggestionJobsSuspend fills with the two async
                // jobs.
                ArrayList list = ResultLists.newListAfterResult(result);
                suggestionJobs = list;
                SuggestionJobsSuspend block = new SuggestionJobsSuspend(this, list, favorites, null);
                // State is saved before the call, because a runInScope that suspends resumes here
                // at label 1.
                state.L$0 = this;
                state.L$1 = suggestionJobs;
                state.label = 1;
                if (ScopeRunner.runInScope(state, block) == suspended) {
                    return suspended;
                }
                owner = this;
            }
            state.L$0 = owner;
            // The job list is passed to awaitAll directly, so its slot is cleared before step 2.
            state.L$1 = null;
            state.label = 2;
            result = DeferredAwaiter.awaitAll(suggestionJobs, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // first list comes from recent history, second from the chat list
        List list = (List) result;
        List recentSuggestions = (List) ListAccess.first(list);
        List chatListSuggestions = (List) list.get(1);
        // When there are recent chats, any chat-list entries already among them are dropped, the
        // rest are appended, and the merge is cut to 8. For example, recent [A,B] and chat list
        // [B,C,D] give [A,B,C,D]. With no recent chats the chat list is returned unchanged.
        if (!recentSuggestions.isEmpty()) {
            chatListSuggestions.removeAll(recentSuggestions);
            recentSuggestions.addAll(chatListSuggestions);
            chatListSuggestions = ListOps.take(recentSuggestions, 8);
        }
        return chatListSuggestions;
    }

}
