/*
 * A three-argument suspend body that ignores its first two arguments and completes with Unit.
 * invoke takes the continuation from the third argument, builds a fresh instance around it and
 * runs invokeSuspend, which never suspends.
 */
package com.lanvedor.productinfra.avatar.liveediting.viewmodel.extensions;

import X.CollectionUtils;
import X.Continuation;
import X.ResultUtils;
import X.SuspendFunction3;
import X.SuspendLambda;
import X.Unit;

public final class AvatarLiveEditingExtensionsEventsClosure3 extends SuspendLambda implements SuspendFunction3 {
    public int label;

    public AvatarLiveEditingExtensionsEventsClosure3(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        return new AvatarLiveEditingExtensionsEventsClosure3(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label is never changed here, so state 0 is the only branch reached from invoke.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            throw CollectionUtils.illegalStateException();
        }
    }
}
