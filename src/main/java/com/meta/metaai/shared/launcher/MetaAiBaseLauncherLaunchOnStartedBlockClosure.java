/*
 * Runs the captured block with its receiver scope and this instance as the continuation, then
 * completes with Unit. MetaAiBaseLauncherLaunchOnStartedClosure constructs it with a null
 * continuation and hands it to RepeatOnLifecycle.repeatOnLifecycle. create copies $block into a
 * fresh instance and keeps the scope in L$0 for invokeSuspend.
 */
package com.meta.metaai.shared.launcher;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MetaAiBaseLauncherLaunchOnStartedBlockClosure extends SuspendLambda implements Function2 {
    public Object L$0;
    /**
     * Resume point for invokeSuspend: 0 calls the block, 1 follows a suspended block, and anything
     * else throws.
     */
    public int label;
    public final Function2 $block;

    public MetaAiBaseLauncherLaunchOnStartedBlockClosure(Continuation continuation, Function2 function2) {
        super(2, continuation);
        this.$block = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MetaAiBaseLauncherLaunchOnStartedBlockClosure) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function2 function2 = this.$block;
        MetaAiBaseLauncherLaunchOnStartedBlockClosure metaAiBaseLauncherLaunchOnStartedBlockClosure = new MetaAiBaseLauncherLaunchOnStartedBlockClosure(continuation, function2);
        // invokeSuspend reads L$0 as the receiver, so a copy that skipped this step would give the
        // block null.
        metaAiBaseLauncherLaunchOnStartedBlockClosure.L$0 = obj;
        return metaAiBaseLauncherLaunchOnStartedBlockClosure;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            final Object scope = this.L$0;
            final Function2 function2 = this.$block;
            // Advanced first, so a block that returns COROUTINE_SUSPENDED is not called again when
            // resumed.
            this.label = 1;
            if (function2.invoke(scope, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // The block's result is rethrown if it failed, otherwise Unit is returned.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CollectionUtils.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
