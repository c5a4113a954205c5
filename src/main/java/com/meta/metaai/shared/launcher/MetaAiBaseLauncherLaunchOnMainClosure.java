/*
 * Passes its receiver scope and its own continuation to the captured block, and completes with
 * Unit when that block does. create copies $block into a new instance and stores the scope in L$0.
 * invoke builds that instance through CoroutineInvoker and starts it with Unit.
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

public final class MetaAiBaseLauncherLaunchOnMainClosure extends SuspendLambda implements Function2 {
    public Object L$0;
    /**
     * 0 before the block is called, 1 after. Any other value is rejected.
     */
    public int label;
    public final Function2 $block;

    public MetaAiBaseLauncherLaunchOnMainClosure(Continuation continuation, Function2 function2) {
        super(2, continuation);
        this.$block = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MetaAiBaseLauncherLaunchOnMainClosure) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function2 function2 = this.$block;
        MetaAiBaseLauncherLaunchOnMainClosure metaAiBaseLauncherLaunchOnMainClosure = new MetaAiBaseLauncherLaunchOnMainClosure(continuation, function2);
        metaAiBaseLauncherLaunchOnMainClosure.L$0 = obj;
        return metaAiBaseLauncherLaunchOnMainClosure;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            final Object scope = this.L$0;
            final Function2 function2 = this.$block;
            // Set before the call, so that if the block suspends, the next resume takes the i == 1
            // branch and does not call the block again.
            this.label = 1;
            // This instance is passed as the continuation, so the block's completion resumes here.
            if (function2.invoke(scope, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
        } else {
            // Reached only when the instance is resumed with an unexpected label, for example
            // after it has already completed.
            throw CollectionUtils.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
