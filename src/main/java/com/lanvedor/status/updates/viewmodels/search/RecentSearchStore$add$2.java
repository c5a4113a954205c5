/*
 * Adds a search record to the recent-search store as the newest entry. Under the store's write
 * lock it reads the current records, removes any equal record, inserts the new one at the front
 * and writes the list back. At most the number of entries given by an experiment setting is kept.
 * Holding the write lock across both the read and the write stops the add, remove and clear blocks
 * from interleaving.
 */
package com.lanvedor.status.updates.viewmodels.search;

import X.AbConfig;
import X.AbExperiment;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineInvoker;
import X.ExperimentFlags;
import X.Function2;
import X.Intrinsics;
import X.RecentSearchStore;
import X.ResultUtils;
import X.SearchRecord;
import X.SuspendLambda;
import X.Unit;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class RecentSearchStore$add$2 extends SuspendLambda implements Function2 {
    public int label;
    public final RecentSearchStore this$0;
    public final SearchRecord record;

    public RecentSearchStore$add$2(SearchRecord searchRecord, RecentSearchStore store, Continuation continuation) {
        super(2, continuation);
        this$0 = store;
        record = searchRecord;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RecentSearchStore store = this$0;
        SearchRecord searchRecord = record;
        return new RecentSearchStore$add$2(searchRecord, store, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RecentSearchStore$add$2) CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CollectionUtils.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
        ReentrantReadWriteLock.WriteLock lock = this$0.lock.writeLock();
        Intrinsics.checkNotNull(lock);
        RecentSearchStore store = this$0;
        SearchRecord searchRecord = record;
        lock.lock();
        try {
            // Move the record to the front and keep only the configured number of entries
            ArrayList list = CollectionUtils3.toMutableList(RecentSearchStore.readRecords(store));
            // Removing first means an existing copy moves to the front instead of appearing twice.
            // For example, [B, A, C] plus A becomes [A, B, C], and with a limit of 2 the stored
            // list is [A, B].
            list.remove(searchRecord);
            list.add(0, searchRecord);
            AbConfig config = store.abProps;
            return RecentSearchStore.writeRecords(store, CollectionUtils3.take(list, ExperimentFlags.getInt(AbExperiment.DEFAULT, config, 14897)));
        } finally {
            // The lock is released in finally, so a failing read or write doesn't leave it held.
            lock.unlock();
        }
    }
}
