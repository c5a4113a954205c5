/*
 * A one-step coroutine body holding a delete callback and the removed list: create copies both
 * into a fresh instance for each new continuation, invoke starts it through CoroutineInvoker with
 * a Unit result, and invokeSuspend hands the list to the callback.
 */
package com.lanvedor.favorites;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.DeleteFavoritesCallback;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.List;

/** Runs on the main thread after a delete: tells the callback which favorites were removed. */
public final class FavoriteManagerDeleteFavoritesJidsClosure1x1 extends SuspendLambda implements Function2 {
    public int label;
    public final DeleteFavoritesCallback callback;
    public final List deleted;

    public FavoriteManagerDeleteFavoritesJidsClosure1x1(DeleteFavoritesCallback callback, List deleted, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.deleted = deleted;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new FavoriteManagerDeleteFavoritesJidsClosure1x1(callback, deleted, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FavoriteManagerDeleteFavoritesJidsClosure1x1) CoroutineInvoker.A04(completion, scope, this)).invokeSuspend(Unit.A00);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        // The shown code never moves label past 0, so a body resumed in any other state throws
        // what CollectionUtils.A0i() returns instead of calling the callback a second time.
        if (label != 0) {
            throw CollectionUtils.A0i();
        }
        ResultUtils.A01(result);
        callback.onFavoritesDeleted(deleted);
        return Unit.A00;
    }
}
