/*
 * Collects, as a set, the identifiers of the newsletters that appear in recent searches. It reads
 * every record from the store on the store's dispatcher and keeps only newsletter records. Each
 * raw identifier is parsed, those that don't parse are dropped, and duplicates are removed by
 * converting to a set. The block has state 0 before the read and state 1 after a suspended read
 * resumes.
 */
package com.lanvedor.status.updates.viewmodels.search;

import X.CollectionUtils;
import X.CollectionUtils3;
import X.Continuation;
import X.ContextSwitcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.Lazy;
import X.NewsletterJid;
import X.NewsletterSearchRecord;
import X.RecentSearchStore;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class RecentSearchItemsManagerGetNewslettersExcludedFromDeletionClosure extends SuspendLambda implements Function2 {
    public int label;
    public final RecentSearchItemsManager manager;

    public RecentSearchItemsManagerGetNewslettersExcludedFromDeletionClosure(RecentSearchItemsManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RecentSearchItemsManager manager = this.manager;
        return new RecentSearchItemsManagerGetNewslettersExcludedFromDeletionClosure(manager, continuation);
    }

    /**
     * Builds a fresh instance for the given continuation on every call, so each run starts at
     * label 0.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation next = (Continuation) continuation;
        RecentSearchItemsManager manager = this.manager;
        return new RecentSearchItemsManagerGetNewslettersExcludedFromDeletionClosure(manager, next).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            RecentSearchStore store = (RecentSearchStore) Lazy.resolve(this.manager.recentSearchStore);
            // label is set to 1 before the read, so a suspended read resumes into the label-1
            // branch. That branch takes the records from result and falls through to the filtering
            // below.
            this.label = 1;
            result = ContextSwitcher.withContext(this, store.dispatcher, new RecentSearchStore$getAll$2(store, null));
            if (result == suspended) {
                return suspended;
            }
        }
        // Both the suspended and the direct path arrive here with the record list in result. For
        // example, records [text, newsletter A, newsletter A, status] leave one identifier, A, in
        // the returned set.
        Iterable iterable = (Iterable) result;
        ArrayList list = CollectionUtils.newArrayList();
        for (Object element : iterable) {
            if (element instanceof NewsletterSearchRecord) {
                list.add(element);
            }
        }
        AbstractCollection collection = CollectionUtils.newArrayList();
        for (NewsletterSearchRecord newsletter : (ArrayList<NewsletterSearchRecord>) list) {
            NewsletterJid jid = NewsletterJid.Companion.fromString(newsletter.jidRaw);
            if (jid != null) {
                collection.add(jid);
            }
        }
        return CollectionUtils3.toSet(collection);
    }
}
