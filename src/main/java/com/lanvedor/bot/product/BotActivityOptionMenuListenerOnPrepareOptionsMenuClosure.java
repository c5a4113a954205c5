/*
 * Suspend lambda bound to a BotActivityOptionMenuListener. It runs the listener's AiHomePrefetcher
 * prefetch and completes with Unit. On label 0 it takes the prefetcher from prefetcherLazy, sets
 * label 1 and calls prefetch, returning COROUTINE_SUSPENDED if that suspends. The resumed label 1
 * branch only rethrows a failure before completing.
 */
package com.lanvedor.bot.product;

import X.BotActivityOptionMenuListener;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.bot.home.data.local.AiHomePrefetcher;

public final class BotActivityOptionMenuListenerOnPrepareOptionsMenuClosure extends SuspendLambda implements Function2 {
    public int label;
    public final BotActivityOptionMenuListener this$0;

    public BotActivityOptionMenuListenerOnPrepareOptionsMenuClosure(final BotActivityOptionMenuListener this$0, final Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new BotActivityOptionMenuListenerOnPrepareOptionsMenuClosure(this.this$0, continuation);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Builds a fresh instance bound to the continuation in o2 and starts it at once with Unit.
        // The first argument is not used.
        return new BotActivityOptionMenuListenerOnPrepareOptionsMenuClosure(this.this$0, (Continuation) o2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalState();
            }
            // On resumption the prefetch value is discarded. Only a failure is rethrown.
            ResultUtils.throwOnFailure(o);
        }
        else {
            ResultUtils.throwOnFailure(o);
            final AiHomePrefetcher prefetcher = (AiHomePrefetcher) this.this$0.prefetcherLazy.get();
            // Label is set before prefetch, so a resumption lands in the label 1 branch rather
            // than prefetching again.
            this.label = 1;
            // A non-suspended return value of prefetch is ignored, and the lambda completes with
            // Unit either way.
            if (prefetcher.prefetch(this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
