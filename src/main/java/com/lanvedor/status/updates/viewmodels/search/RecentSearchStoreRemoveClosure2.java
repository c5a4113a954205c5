/*
 * Removes one search record from the recent-search store. Under the store's write lock it reads
 * the records, takes out the given record and writes the rest back, returning what writeRecords
 * returns. Because the lock covers both the read and the write, an add or a clear can't slip in
 * between them. For example, [A, B, C] minus B is written as [A, C].
 */
package com.lanvedor.status.updates.viewmodels.search;

import X.CollectionUtils;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Intrinsics;
import X.RecentSearchStore;
import X.ResultUtils;
import X.SearchRecord;
import X.SuspendLambda;
import X.Unit;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class RecentSearchStoreRemoveClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final RecentSearchStore this$0;
    public final SearchRecord record;

    public RecentSearchStoreRemoveClosure2(SearchRecord searchRecord, RecentSearchStore store, Continuation continuation) {
        super(2, continuation);
        this$0 = store;
        record = searchRecord;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RecentSearchStore store = this$0;
        SearchRecord searchRecord = record;
        return new RecentSearchStoreRemoveClosure2(searchRecord, store, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RecentSearchStoreRemoveClosure2) CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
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
            return RecentSearchStore.writeRecords(store, CollectionUtils3.minus(RecentSearchStore.readRecords(store), searchRecord));
        } finally {
            lock.unlock();
        }
    }
}
