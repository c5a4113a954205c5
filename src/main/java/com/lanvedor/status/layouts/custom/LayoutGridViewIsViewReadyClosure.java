/*
 * Reduces an int and a boolean to one Boolean: invoke unpacks its arguments into a fresh instance,
 * and invokeSuspend then computes the answer at once with no suspension point.
 */
package com.lanvedor.status.layouts.custom;

import X.CollectionUtils;
import X.Continuation;
import X.Function3;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class LayoutGridViewIsViewReadyClosure extends SuspendLambda implements Function3 {
    public int I$0;
    public boolean Z$0;
    public int label;

    public LayoutGridViewIsViewReadyClosure(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        int i = CollectionUtils.toInt(obj);
        boolean z = CollectionUtils.toBoolean(obj2);
        Continuation continuation = (Continuation) obj3;
        // Each call gets a new instance, so the values captured by one call never leak into
        // another. The third argument must be a Continuation or the cast throws.
        LayoutGridViewIsViewReadyClosure closure = new LayoutGridViewIsViewReadyClosure(continuation);
        closure.I$0 = i;
        closure.Z$0 = z;
        return closure.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        if (this.label != 0) {
            throw CollectionUtils.newIllegalStateException();
        }
        ResultUtils.throwOnFailure(p0);
        // The result is true only for a non-positive count with the flag clear. For example, I$0 =
        // 0 with Z$0 = false gives true, while I$0 = 3 or Z$0 = true gives false.
        return Boolean.valueOf(this.I$0 <= 0 && !this.Z$0);
    }
}
