/*
 * Pairs a boolean with a null check: invoke stores the first argument as Z$0 and the second,
 * uncast, as L$0 in a fresh instance, and invokeSuspend answers without suspending.
 */
package com.lanvedor.status.layouts.custom;

import X.CollectionUtils;
import X.Continuation;
import X.Function3;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class LayoutGridViewIsViewReadyClosure3 extends SuspendLambda implements Function3 {
    public Object L$0;
    public boolean Z$0;
    public int label;

    public LayoutGridViewIsViewReadyClosure3(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = CollectionUtils.toBoolean(obj);
        Continuation continuation = (Continuation) obj3;
        LayoutGridViewIsViewReadyClosure3 closure = new LayoutGridViewIsViewReadyClosure3(continuation);
        closure.Z$0 = z;
        // The second argument stays a plain Object because only whether it is null matters below.
        closure.L$0 = obj2;
        return closure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        if (this.label != 0) {
            throw CollectionUtils.newIllegalStateException();
        }
        ResultUtils.throwOnFailure(p0);
        // Z$0 = true with L$0 = null gives true. A false Z$0 or any non-null L$0 gives false.
        return Boolean.valueOf(this.Z$0 && this.L$0 == null);
    }
}
