/*
 * Combining function for two values that ignores the first and returns the second unchanged,
 * without suspending.
 */
package com.lanvedor.conversation.banner.strategy;

import X.Continuation;
import X.ResultKt;
import X.SuspendFunction3;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class AsyncBannerStrategy$initAndCollectNewsletterViewModelIfNeeded$1$1$1 extends SuspendLambda implements SuspendFunction3 {
    public Object value;
    public int label;

    public AsyncBannerStrategy$initAndCollectNewsletterViewModelIfNeeded$1$1$1(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is dropped, obj2 is kept in value, and obj3 is the continuation of the fresh
        // instance that runs the body.
        AsyncBannerStrategy$initAndCollectNewsletterViewModelIfNeeded$1$1$1 combineLatest = new AsyncBannerStrategy$initAndCollectNewsletterViewModelIfNeeded$1$1$1((Continuation) obj3);
        combineLatest.value = obj2;
        return combineLatest.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only label 0 is valid because the body never suspends.
        if (this.label != 0) {
            throw ThrowableFactory.unexpectedLabelException();
        }
        ResultKt.throwOnFailure(obj);
        // Only the second combined value is passed on.
        return this.value;
    }
}
