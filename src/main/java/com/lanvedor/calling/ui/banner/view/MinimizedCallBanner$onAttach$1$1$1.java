/*
 * Handles one emitted banner state. create stores the value in L$0 on a fresh instance, and
 * invokeSuspend passes it, together with the banner and the captured scope, to
 * MinimizedCallBanner.handleState. The body has no suspension point, so it finishes in one step
 * and yields Unit.
 */
package com.lanvedor.calling.ui.banner.view;

import X.BannerState;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScope;
import X.Function2;
import X.MinimizedCallBanner;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MinimizedCallBanner$onAttach$1$1$1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final MinimizedCallBanner this$0;
    /**
     * This scope comes from the enclosing block and is handed on unchanged to handleState.
     */
    public final CoroutineScope $$this$repeatOnLifecycle;

    public MinimizedCallBanner$onAttach$1$1$1(MinimizedCallBanner minimizedCallBanner, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.this$0 = minimizedCallBanner;
        this.$$this$repeatOnLifecycle = coroutineScope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MinimizedCallBanner minimizedCallBanner = this.this$0;
        final CoroutineScope coroutineScope = this.$$this$repeatOnLifecycle;
        MinimizedCallBanner$onAttach$1$1$1 minimizedCallBanner$onAttach$1$1$1 = new MinimizedCallBanner$onAttach$1$1$1(minimizedCallBanner, continuation, coroutineScope);
        // L$0 carries the emitted value, which invokeSuspend casts to BannerState.
        minimizedCallBanner$onAttach$1$1$1.L$0 = obj;
        return minimizedCallBanner$onAttach$1$1$1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MinimizedCallBanner$onAttach$1$1$1) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only label 0 is valid because nothing here sets another label, and any other value
        // throws.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        MinimizedCallBanner.handleState((BannerState) this.L$0, this.this$0, this.$$this$repeatOnLifecycle);
        return Unit.INSTANCE;
    }
}
