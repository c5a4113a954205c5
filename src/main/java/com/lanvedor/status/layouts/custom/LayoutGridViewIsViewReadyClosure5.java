/*
 * Turns two booleans into a single Boolean: invoke stores its first two arguments on a new
 * instance, and invokeSuspend evaluates them straight away without any suspension.
 */
package com.lanvedor.status.layouts.custom;

import X.CollectionUtils;
import X.Continuation;
import X.Function3;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class LayoutGridViewIsViewReadyClosure5 extends SuspendLambda implements Function3 {
    public boolean Z$0;
    public boolean Z$1;
    public int label;

    public LayoutGridViewIsViewReadyClosure5(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = CollectionUtils.toBoolean(obj);
        boolean z2 = CollectionUtils.toBoolean(obj2);
        Continuation continuation = (Continuation) obj3;
        LayoutGridViewIsViewReadyClosure5 closure = new LayoutGridViewIsViewReadyClosure5(continuation);
        closure.Z$0 = z;
        closure.Z$1 = z2;
        return closure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        // Any label other than 0 throws, since this body never reaches a resume point.
        if (this.label != 0) {
            throw CollectionUtils.newIllegalStateException();
        }
        ResultUtils.throwOnFailure(p0);
        // (true, false) gives true; (false, false), (false, true) and (true, true) all give false.
        return Boolean.valueOf(this.Z$0 && !this.Z$1);
    }
}
