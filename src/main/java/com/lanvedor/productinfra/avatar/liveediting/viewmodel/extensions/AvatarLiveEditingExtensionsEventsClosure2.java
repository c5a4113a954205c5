/*
 * A two-argument suspend body that only completes with Unit. invoke checks its second argument
 * with ContinuationCasts.check and returns Unit directly, without creating an instance or running
 * invokeSuspend. create and invokeSuspend give the same result when the lambda is driven through
 * the coroutine machinery instead.
 */
package com.lanvedor.productinfra.avatar.liveediting.viewmodel.extensions;

import X.CollectionUtils;
import X.Continuation;
import X.ContinuationCasts;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class AvatarLiveEditingExtensionsEventsClosure2 extends SuspendLambda implements Function2 {
    public int label;

    public AvatarLiveEditingExtensionsEventsClosure2(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvatarLiveEditingExtensionsEventsClosure2(continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ContinuationCasts.check(obj2);
        Unit unit = Unit.INSTANCE;
        ResultUtils.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only state 0 is valid; it rethrows a failed input and otherwise returns Unit at once.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            throw CollectionUtils.illegalStateException();
        }
    }
}
