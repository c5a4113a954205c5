/*
 * Manages recent searches for the updates screen by adding a record to the store and by turning
 * stored records into display items. toDataItems reads all records on the store's dispatcher, then
 * converts them one at a time in stored order. Text queries become items directly, while
 * newsletter and status records go through their own suspend blocks in the caller's context.
 * Records that can't be converted come back as null and are left out of the result list.
 */
package com.lanvedor.status.updates.viewmodels.search;

import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineContext;
import X.Function2;
import X.Lazy;
import X.Preconditions2;
import X.ResultUtils;
import X.ServiceInjector;
import X.Strings;
import X.NewsletterSearchRecord;
import X.StatusSearchRecord;
import X.TextSearchRecord;
import X.SearchRecord;
import X.RecentSearchStore;
import X.TextDataItem;
import X.ToDataItemsContinuation;

import java.util.Collection;
import java.util.Iterator;

public final class RecentSearchItemsManager {
    /**
     * Every dependency is resolved lazily on first use. The conversion blocks read the contact
     * store, status store and name formatter through their this$0 reference.
     */
    public final Lazy recentSearchStore = ServiceInjector.getLazy(49963);
    public final Lazy statusStore = ServiceInjector.getLazy(33332);
    public final Lazy contactStore = Preconditions2.getContactCacheLazy();
    public final Lazy contactNameFormatter = ServiceInjector.getLazy(33854);

    /**
     * Writes the record on the store's own dispatcher rather than on the caller's context.
     */
    public static final Object addToRecentSearches(RecentSearchItemsManager manager, SearchRecord record, Continuation continuation) {
        RecentSearchStore store = (RecentSearchStore) Lazy.resolve(manager.recentSearchStore);
        return Strings.unitIfNotSuspended(ContextSwitcher.withContext(continuation, store.dispatcher, new RecentSearchStore$add$2(record, store, null)));
    }

    /**
     * A resumable state machine kept in a ToDataItemsContinuation. Label 0 starts the read, label
     * 1 resumes after the read with the record list, and label 2 resumes after one record's
     * conversion with its item in result. The manager, output list and iterator are saved in L$0,
     * L$1 and L$2 before each conversion, so a resume continues with the next record.
     */
    public final Object toDataItems(Continuation continuation) {
        ToDataItemsContinuation state;
        // Reuse the caller's state when resuming, otherwise start a fresh one
        reuse: {
            if (continuation instanceof ToDataItemsContinuation) {
                state = (ToDataItemsContinuation) continuation;
                int label = state.label;
                // The high bit of label marks a continuation being resumed into this method. It is
                // cleared and the object reused; otherwise a fresh state wraps the caller's
                // continuation.
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new ToDataItemsContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Iterator iterator;
        Collection collection;
        RecentSearchItemsManager manager;
        Iterable iterable;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CollectionUtils.resumeBeforeInvoke();
                }
                iterator = (Iterator) state.L$2;
                collection = (Collection) state.L$1;
                manager = (RecentSearchItemsManager) state.L$0;
                ResultUtils.throwOnFailure(result);
                // A conversion block returns null for a record it couldn't build, so only non-null
                // items are added before the loop moves to the next record.
                if (result != null) {
                    collection.add(result);
                }
            } else {
                manager = (RecentSearchItemsManager) state.L$0;
                ResultUtils.throwOnFailure(result);
                iterable = (Iterable) result;
                collection = CollectionUtils.newArrayList();
                iterator = iterable.iterator();
            }
        } else {
            ResultUtils.throwOnFailure(result);
            RecentSearchStore store = (RecentSearchStore) Lazy.resolve(recentSearchStore);
            state.L$0 = this;
            state.label = 1;
            // label 1 and the saved manager are set before the read, so a suspended read resumes
            // in the label-1 branch with the records in result.
            result = ContextSwitcher.withContext(state, store.dispatcher, new RecentSearchStore$getAll$2(store, null));
            if (result == suspended) {
                return suspended;
            }
            manager = this;
            iterable = (Iterable) result;
            collection = CollectionUtils.newArrayList();
            iterator = iterable.iterator();
        }
        while (true) {
            if (!iterator.hasNext()) {
                return collection;
            }
            SearchRecord record = (SearchRecord) iterator.next();
            state.L$0 = manager;
            state.L$1 = collection;
            state.L$2 = iterator;
            // State is saved and label set to 2 before every record, including text ones, so a
            // suspension during any conversion resumes with the right iterator and list.
            state.label = 2;
            Object item;
            // Any record that is not text, newsletter or status makes this throw, and the whole
            // conversion fails.
            if (record instanceof TextSearchRecord) {
                String text = ((TextSearchRecord) record).query;
                item = new TextDataItem(text);
            } else {
                CoroutineContext context;
                Function2 function;
                if (record instanceof NewsletterSearchRecord) {
                    NewsletterSearchRecord newsletter = (NewsletterSearchRecord) record;
                    context = state.getContext();
                    function = new RecentSearchItemsManager$toRecentSearchNewsletterDataItem$2(manager, newsletter, null);
                } else {
                    if (!(record instanceof StatusSearchRecord)) {
                        throw Strings.noWhenBranchMatched();
                    }
                    StatusSearchRecord statusRecord = (StatusSearchRecord) record;
                    context = state.getContext();
                    function = new RecentSearchItemsManager$toRecentSearchStatusDataItem$2(manager, statusRecord, null);
                }
                item = ContextSwitcher.withContext(state, context, function);
                if (item == suspended) {
                    return suspended;
                }
            }
            if (item == suspended) {
                break;
            }
            // The output keeps the stored order of the records, minus those that produced null.
            if (item != null) {
                collection.add(item);
            }
        }
        return suspended;
    }
}
