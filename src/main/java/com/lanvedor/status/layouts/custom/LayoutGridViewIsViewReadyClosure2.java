/*
 * Combines two booleans into one Boolean: invoke copies its first two arguments into a fresh
 * instance and runs invokeSuspend, which answers immediately without suspending.
 */
package com.lanvedor.status.layouts.custom;

import X.CollectionUtils;
import X.Continuation;
import X.Function3;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class LayoutGridViewIsViewReadyClosure2 extends SuspendLambda implements Function3 {
    public boolean Z$0;
    public boolean Z$1;
    public int label;

    public LayoutGridViewIsViewReadyClosure2(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = CollectionUtils.toBoolean(obj);
        boolean z2 = CollectionUtils.toBoolean(obj2);
        Continuation continuation = (Continuation) obj3;
        LayoutGridViewIsViewReadyClosure2 closure = new LayoutGridViewIsViewReadyClosure2(continuation);
        closure.Z$0 = z;
        closure.Z$1 = z2;
        return closure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        // Only label 0 is handled, because the body has no suspension point; any other label
        // throws.
        if (this.label != 0) {
            throw CollectionUtils.newIllegalStateException();
        }
        ResultUtils.throwOnFailure(p0);
        // Of the four input pairs, only Z$0 = true with Z$1 = false gives true; true/true,
        // false/true and false/false all give false.
        return Boolean.valueOf(this.Z$0 && !this.Z$1);
    }
}
