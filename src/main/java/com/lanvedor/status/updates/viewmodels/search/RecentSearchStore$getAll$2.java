/*
 * A single-step coroutine block that returns every stored recent-search record from the store's
 * readRecords. The callers shown run it on the store's dispatcher. It takes no lock of its own,
 * unlike the add, remove and clear blocks.
 */
package com.lanvedor.status.updates.viewmodels.search;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.RecentSearchStore;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class RecentSearchStore$getAll$2 extends SuspendLambda implements Function2 {
    public int label;
    public final RecentSearchStore this$0;

    public RecentSearchStore$getAll$2(RecentSearchStore store, Continuation continuation) {
        super(2, continuation);
        this$0 = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RecentSearchStore store = this$0;
        return new RecentSearchStore$getAll$2(store, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation next = (Continuation) continuation;
        RecentSearchStore store = this$0;
        return new RecentSearchStore$getAll$2(store, next).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Any failure passed in is rethrown before the read.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CollectionUtils.resumeBeforeInvoke();
        }
        ResultUtils.throwOnFailure(result);
        return RecentSearchStore.readRecords(this$0);
    }
}
