/*
 * Clears the recent-search store by writing an empty list while holding the store's write lock,
 * and returns whatever writeRecords returns. The lock is taken after the state check and released
 * in finally, so a failing write still frees it. invoke builds a fresh instance for the given
 * continuation and runs it at once.
 */
package com.lanvedor.status.updates.viewmodels.search;

import X.CollectionUtils;
import X.Continuation;
import X.EmptyList;
import X.Function2;
import X.Intrinsics;
import X.RecentSearchStore;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class RecentSearchStoreClearAllClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final RecentSearchStore this$0;

    public RecentSearchStoreClearAllClosure2(RecentSearchStore store, Continuation continuation) {
        super(2, continuation);
        this$0 = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RecentSearchStore store = this$0;
        return new RecentSearchStoreClearAllClosure2(store, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation next = (Continuation) continuation;
        RecentSearchStore store = this$0;
        return new RecentSearchStoreClearAllClosure2(store, next).invokeSuspend(Unit.INSTANCE);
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
        lock.lock();
        try {
            return RecentSearchStore.writeRecords(store, EmptyList.INSTANCE);
        } finally {
            lock.unlock();
        }
    }
}
