/*
 * Gathers contact suggestions for the lists contact picker. Each public get method is a
 * suspendable state machine: it opens a coroutine scope with one of the block classes, hands the
 * block a fresh job list, then awaits everything in that list and builds its result from what was
 * awaited. The frequently-contacted and recent-chat blocks send their source lists through
 * buildSuggestions, which filters against the given ids and caps the count. getSuggestions merges
 * two awaited lists into at most 8 entries. All blocks share the manager's dispatcher and the
 * providers set up in the constructor.
 */
package com.lanvedor.lists.product.picker;

import X.CollectionUtils;
import X.CommonUtils;
import X.Continuation;
import X.CoroutineScopes;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.DeferredUtils;
import X.Dispatcher;
import X.DispatcherUtils;
import X.FrequentlyContactedContinuation;
import X.IterableSequence;
import X.LazyProvider;
import X.LazyProviders;
import X.LazySequence;
import X.ListUtils;
import X.NonWhatsAppContinuation;
import X.OtherContactsContinuation;
import X.OtherContactsLoader;
import X.RecentChatsContinuation;
import X.ResultUtils;
import X.SequenceOps;
import X.ServiceInjector;
import X.ServiceLocator;
import X.SuggestionConfig;
import X.SuggestionFilter;
import X.SuggestionMapper;
import X.SuggestionSorter;
import X.SuggestionsContinuation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ListsContactPickerSuggestionManager {
    /**
     * Its get() result is cast to ContactProvider by the frequently-contacted block.
     */
    public final LazyProvider contactListProvider;
    public final LazyProvider contactsProvider;
    /**
     * Every block hands this dispatcher to mapInParallel, so all parallel jobs are scheduled on
     * it.
     */
    public final Dispatcher dispatcher;
    /**
     * The other-contacts block reads its abConfig, contactLoader and cache from this loader.
     */
    public final OtherContactsLoader otherContactsLoader;
    /**
     * Its get() result is cast to RecentChatsProvider by the recent-chat block.
     */
    public final LazyProvider recentChatsProvider;
    public final SuggestionConfig suggestionConfig;

    /**
     * Dependencies are looked up by fixed integer keys, used as they stand. Two come from
     * ServiceLocator.get and two from ServiceInjector.lazy, and the dispatcher and contact store
     * come from their own helpers.
     */
    public ListsContactPickerSuggestionManager() {
        this.suggestionConfig = (SuggestionConfig) ServiceLocator.get(32999);
        this.contactListProvider = ServiceInjector.lazy(66641);
        this.dispatcher = DispatcherUtils.getDispatcher();
        this.recentChatsProvider = ServiceInjector.lazy(33578);
        this.contactsProvider = LazyProviders.contactStore();
        this.otherContactsLoader = (OtherContactsLoader) ServiceLocator.get(65985);
    }

    /**
     * Builds the list in four steps: keep entries that SuggestionFilter accepts for collection,
     * map each entry through SuggestionMapper, keep the entries SuggestionSorter accepts, then
     * take the first i. For example, with i = 3 and ten entries passing both filters, only the
     * first three in source order are returned. An empty source gives an empty list.
     */
    public static final List buildSuggestions(
            ListsContactPickerSuggestionManager listsContactPickerSuggestionManager,
            Collection collection,
            List list,
            int i
    ) {
        IterableSequence iterableSequence = new IterableSequence(list);
        LazySequence filtered = SequenceOps.filter(new SuggestionFilter(collection), iterableSequence);
        LazySequence mapped = SequenceOps.map(new SuggestionMapper(listsContactPickerSuggestionManager), filtered);
        return SequenceOps.toList(SequenceOps.take(
                SequenceOps.filter(new SuggestionSorter(listsContactPickerSuggestionManager), mapped), i));
    }

    /**
     * Returns the first result awaited from the frequently-contacted block. The label drives the
     * state machine: 0 starts the block, 1 resumes after coroutineScope returns, and 2 resumes
     * after awaitAll.
     */
    public final Object getFrequentlyContacted(Set set, Continuation continuation) {
        FrequentlyContactedContinuation frequentlyContactedContinuation;
        // Reuse the caller's continuation when resuming, otherwise start a new state machine.
        resume: {
            if (continuation instanceof FrequentlyContactedContinuation) {
                frequentlyContactedContinuation = (FrequentlyContactedContinuation) continuation;
                int label = frequentlyContactedContinuation.label;
                // The high bit marks a frame being resumed by this same method. Clearing it leaves
                // the plain state number for the branches below; for example, 0x80000001 becomes
                // 1.
                if ((label & 0x80000000) != 0) {
                    frequentlyContactedContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frequentlyContactedContinuation = new FrequentlyContactedContinuation(this, continuation);
        }
        // On a resume, result holds the value or failure from the call that suspended, and
        // throwOnFailure checks it before it is used.
        Object result = frequentlyContactedContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frequentlyContactedContinuation.label;
        Collection jobs;
        if (label != 0) {
            // State 2 means awaitAll has already produced the list, so its first element is
            // returned directly.
            if (label != 1) {
                if (label != 2) {
                    throw CommonUtils.illegalResumeState();
                }
                ResultUtils.throwOnFailure(result);
                return ListUtils.first((List) result);
            }
            // The job list is read back from L$0 because it was saved there before suspending, and
            // locals do not survive the suspension.
            jobs = (Collection) frequentlyContactedContinuation.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            // On first entry the incoming result is checked and a new list is created. That same
            // list is given to the block and later awaited, so whatever the block puts in it is
            // what this method waits on.
            ArrayList frequentlyContactedResult = CoroutineUtils.checkResultAndCreateList(result);
            jobs = frequentlyContactedResult;
            ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2 block = new ListsContactPickerSuggestionManager$getFrequentlyContactedResult$2(this,
                    frequentlyContactedResult, set, null);
            // The state is saved before the call, so that if coroutineScope suspends, the resume
            // lands in state 1 with the job list restored.
            frequentlyContactedContinuation.L$0 = jobs;
            frequentlyContactedContinuation.label = 1;
            if (CoroutineScopes.coroutineScope(frequentlyContactedContinuation, block) == suspended) {
                return suspended;
            }
        }
        // L$0 is cleared before the final await, so the frame no longer holds the list.
        frequentlyContactedContinuation.L$0 = null;
        frequentlyContactedContinuation.label = 2;
        result = DeferredUtils.awaitAll(jobs, frequentlyContactedContinuation);
        if (result == suspended) {
            return suspended;
        }
        // Only the first awaited element is returned; for example, if awaitAll yields [x, y], the
        // caller gets x.
        return ListUtils.first((List) result);
    }

    /**
     * Runs the same state machine as getFrequentlyContacted, driving the other-contacts block and
     * returning its first awaited result.
     */
    public final Object getOtherContacts(Set set, Continuation continuation) {
        OtherContactsContinuation otherContactsContinuation;
        resume: {
            if (continuation instanceof OtherContactsContinuation) {
                otherContactsContinuation = (OtherContactsContinuation) continuation;
                int label = otherContactsContinuation.label;
                if ((label & 0x80000000) != 0) {
                    otherContactsContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            otherContactsContinuation = new OtherContactsContinuation(this, continuation);
        }
        Object result = otherContactsContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = otherContactsContinuation.label;
        Collection jobs;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CommonUtils.illegalResumeState();
                }
                ResultUtils.throwOnFailure(result);
                return ListUtils.first((List) result);
            }
            jobs = (Collection) otherContactsContinuation.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ArrayList otherContactsResult = CoroutineUtils.checkResultAndCreateList(result);
            jobs = otherContactsResult;
            ListsContactPickerSuggestionManager$getOtherContactsResult$2 block = new ListsContactPickerSuggestionManager$getOtherContactsResult$2(this,
                    otherContactsResult, set, null);
            otherContactsContinuation.L$0 = jobs;
            otherContactsContinuation.label = 1;
            if (CoroutineScopes.coroutineScope(otherContactsContinuation, block) == suspended) {
                return suspended;
            }
        }
        otherContactsContinuation.L$0 = null;
        otherContactsContinuation.label = 2;
        result = DeferredUtils.awaitAll(jobs, otherContactsContinuation);
        if (result == suspended) {
            return suspended;
        }
        return ListUtils.first((List) result);
    }

    /**
     * Runs the same state machine, driving the recent-chats block and returning its first awaited
     * result.
     */
    public final Object getRecentChats(Set set, Continuation continuation) {
        RecentChatsContinuation recentChatsContinuation;
        resume: {
            if (continuation instanceof RecentChatsContinuation) {
                recentChatsContinuation = (RecentChatsContinuation) continuation;
                int label = recentChatsContinuation.label;
                if ((label & 0x80000000) != 0) {
                    recentChatsContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            recentChatsContinuation = new RecentChatsContinuation(this, continuation);
        }
        Object result = recentChatsContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = recentChatsContinuation.label;
        Collection jobs;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CommonUtils.illegalResumeState();
                }
                ResultUtils.throwOnFailure(result);
                return ListUtils.first((List) result);
            }
            jobs = (Collection) recentChatsContinuation.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ArrayList recentChatsResult = CoroutineUtils.checkResultAndCreateList(result);
            jobs = recentChatsResult;
            ListsContactPickerSuggestionManager$getRecentChatsResult$2 block = new ListsContactPickerSuggestionManager$getRecentChatsResult$2(this,
                    recentChatsResult, set, null);
            recentChatsContinuation.L$0 = jobs;
            recentChatsContinuation.label = 1;
            if (CoroutineScopes.coroutineScope(recentChatsContinuation, block) == suspended) {
                return suspended;
            }
        }
        recentChatsContinuation.L$0 = null;
        recentChatsContinuation.label = 2;
        result = DeferredUtils.awaitAll(jobs, recentChatsContinuation);
        if (result == suspended) {
            return suspended;
        }
        return ListUtils.first((List) result);
    }

    /**
     * Awaits two result lists and merges them into at most 8 suggestions. Unlike the other
     * methods, it saves the manager in L$0 and the job list in L$1 across the first suspension.
     */
    public final Object getSuggestions(Set set, Continuation continuation) {
        SuggestionsContinuation suggestionsContinuation;
        resume: {
            if (continuation instanceof SuggestionsContinuation) {
                suggestionsContinuation = (SuggestionsContinuation) continuation;
                int label = suggestionsContinuation.label;
                if ((label & 0x80000000) != 0) {
                    suggestionsContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            suggestionsContinuation = new SuggestionsContinuation(this, continuation);
        }
        Object result = suggestionsContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = suggestionsContinuation.label;
        awaited: {
            Collection jobs;
            Object owner;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CommonUtils.illegalResumeState();
                    }
                    ResultUtils.throwOnFailure(result);
                    // In state 2 the awaited list is already in result, so control skips straight
                    // to the merge below.
                    break awaited;
                }
                jobs = (Collection) suggestionsContinuation.L$1;
                owner = suggestionsContinuation.L$0;
                ResultUtils.throwOnFailure(result);
            } else {
                ArrayList suggestionsResult = CoroutineUtils.checkResultAndCreateList(result);
                jobs = suggestionsResult;
                ListsContactPickerSuggestionManager$getSuggestionsResult$2 block = new ListsContactPickerSuggestionManager$getSuggestionsResult$2(this,
                        suggestionsResult, set, null);
                suggestionsContinuation.L$0 = this;
                suggestionsContinuation.L$1 = jobs;
                suggestionsContinuation.label = 1;
                if (CoroutineScopes.coroutineScope(suggestionsContinuation, block) == suspended) {
                    return suspended;
                }
                owner = this;
            }
            // L$1 is cleared before the final await, while L$0 keeps the owner.
            suggestionsContinuation.L$0 = owner;
            suggestionsContinuation.L$1 = null;
            suggestionsContinuation.label = 2;
            result = DeferredUtils.awaitAll(jobs, suggestionsContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        List results = (List) result;
        List list = (List) ListUtils.first(results);
        // The awaited list must hold at least two elements; index 1 is read directly, so a shorter
        // list throws.
        List list2 = (List) results.get(1);
        // When the first list is empty, the second list alone is trimmed to 8.
        if (list.isEmpty()) {
            return CollectionUtils.take(list2, 8);
        }
        // Entries of the second list that are already in the first are removed, and the rest are
        // appended, so the first list's order comes first; both awaited lists are changed in
        // place. For example, [A, B] and [B, C, D] give [A, B, C, D]. With 6 and 6 distinct
        // entries, the result is the first 6 followed by the first 2 of the others.
        list2.removeAll(list);
        list.addAll(list2);
        return CollectionUtils.take(list, 8);
    }

    /**
     * Runs the same state machine but takes no id set. It drives the block that queries the
     * contact store's table and returns the first awaited result.
     */
    public final Object getNonWhatsAppContacts(Continuation continuation) {
        NonWhatsAppContinuation nonWhatsAppContinuation;
        resume: {
            if (continuation instanceof NonWhatsAppContinuation) {
                nonWhatsAppContinuation = (NonWhatsAppContinuation) continuation;
                int label = nonWhatsAppContinuation.label;
                if ((label & 0x80000000) != 0) {
                    nonWhatsAppContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            nonWhatsAppContinuation = new NonWhatsAppContinuation(this, continuation);
        }
        Object result = nonWhatsAppContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = nonWhatsAppContinuation.label;
        Collection jobs;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CommonUtils.illegalResumeState();
                }
                ResultUtils.throwOnFailure(result);
                return ListUtils.first((List) result);
            }
            jobs = (Collection) nonWhatsAppContinuation.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ArrayList nonWhatsAppContactsResult = CoroutineUtils.checkResultAndCreateList(result);
            jobs = nonWhatsAppContactsResult;
            ListsContactPickerSuggestionManager$getNonWhatsAppContactsResult$2 block = new ListsContactPickerSuggestionManager$getNonWhatsAppContactsResult$2(this,
                    nonWhatsAppContactsResult, null);
            nonWhatsAppContinuation.L$0 = jobs;
            nonWhatsAppContinuation.label = 1;
            if (CoroutineScopes.coroutineScope(nonWhatsAppContinuation, block) == suspended) {
                return suspended;
            }
        }
        nonWhatsAppContinuation.L$0 = null;
        nonWhatsAppContinuation.label = 2;
        result = DeferredUtils.awaitAll(jobs, nonWhatsAppContinuation);
        if (result == suspended) {
            return suspended;
        }
        return ListUtils.first((List) result);
    }
    /** The contact cache suggestions are built from, looked up when first asked. */
    public final X.LazyProvider contactCacheProvider = X.ServiceRegistry.lazyFor(33609);
    /** The suggestion source: a snapshot of the recent chats, taken when first asked. */
    public final X.LazyProvider suggestionSourceProvider = new X.LazyProvider(() -> new X.SuggestionSource(((X.RecentChatsProvider) X.ServiceRegistry.get(33578)).getChats()));
    /** The dispatcher the suggestion jobs run on, as a scope. */
    public final X.CoroutineScopeHolder scopeHolder = new X.CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getDefault());
}
