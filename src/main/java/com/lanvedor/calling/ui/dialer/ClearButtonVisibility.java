/*
 * Maps each value emitted by formattedNumberState to CollectionUtils.hasLength of its length,
 * which DialerViewModel exposes as clearButtonVisible. It holds no view model reference and never
 * suspends.
 */
package com.lanvedor.calling.ui.dialer;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class ClearButtonVisibility extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;

    public ClearButtonVisibility(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearButtonVisibility clearButtonVisibility = new ClearButtonVisibility(continuation);
        clearButtonVisibility.L$0 = obj;
        return clearButtonVisibility;
    }

    /**
     * Unlike create, this builds a fresh instance straight from the value and continuation and
     * runs it at once, so this instance's own L$0 is left untouched.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        ClearButtonVisibility clearButtonVisibility = new ClearButtonVisibility((Continuation) obj2);
        clearButtonVisibility.L$0 = obj;
        return clearButtonVisibility.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            // The flow value is cast to String, so a non-String emission fails here with a
            // ClassCastException.
            return CollectionUtils.hasLength(((String) this.L$0).length());
        }
        throw CollectionUtils.illegalResume();
    }
}
