/*
 * Handles one emission from the view model's event flow: any non-null event makes the sheet call
 * refresh. For each emission, create copies the value into a fresh instance, and invoke runs that
 * instance at once with a unit result. The body never suspends, so label stays 0.
 */
package com.lanvedor.calling.ui.callconfirmationsheet;

import X.CollectionUtils;
import X.UnitValue;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;

public final class OneOnOneCallConfirmationSheetEventObserver extends SuspendLambda implements Function2 {
    public Object event;
    public int label;
    public final OneOnOneCallConfirmationSheet this$0;

    public OneOnOneCallConfirmationSheetEventObserver(OneOnOneCallConfirmationSheet oneOnOneCallConfirmationSheet, Continuation continuation) {
        super(2, continuation);
        this.this$0 = oneOnOneCallConfirmationSheet;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The event (obj) and the continuation (obj2) are handed to CoroutineInvoker in swapped
        // order. The resulting new instance, not this one, runs the body.
        return ((OneOnOneCallConfirmationSheetEventObserver) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OneOnOneCallConfirmationSheetEventObserver oneOnOneCallConfirmationSheetEventObserver = new OneOnOneCallConfirmationSheetEventObserver(this.this$0, continuation);
        oneOnOneCallConfirmationSheetEventObserver.event = obj;
        return oneOnOneCallConfirmationSheetEventObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so any resume with a non-zero label is an illegal
        // state.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // Null emissions are ignored, and the sheet is not refreshed for them.
        if (this.event != null) {
            this.this$0.refresh();
        }
        return UnitValue.VALUE;
    }
}
