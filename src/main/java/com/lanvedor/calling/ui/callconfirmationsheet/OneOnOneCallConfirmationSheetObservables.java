/*
 * Top-level coroutine that PreCallSheet.onViewCreated launches on the lifecycle scope of a
 * one-on-one sheet. It hands a state observer to repeatOnLifecycle with the STARTED state and the
 * fragment's view lifecycle owner, so observation follows the view's lifecycle rather than the
 * fragment's. invokeSuspend is a two-state machine: label 0 starts the call, and label 1 handles
 * the resume after repeatOnLifecycle returns.
 */
package com.lanvedor.calling.ui.callconfirmationsheet;

import X.CollectionUtils;
import X.UnitValue;
import X.Function2;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.SuspendLambda;
import X.ResultUtils;
import X.LifecycleState;
import X.RepeatOnLifecycle;
import X.ViewLifecycleOwner;

public final class OneOnOneCallConfirmationSheetObservables extends SuspendLambda implements Function2 {
    public int label;
    public final OneOnOneCallConfirmationSheet this$0;

    public OneOnOneCallConfirmationSheetObservables(OneOnOneCallConfirmationSheet oneOnOneCallConfirmationSheet, Continuation continuation) {
        super(2, continuation);
        this.this$0 = oneOnOneCallConfirmationSheet;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((OneOnOneCallConfirmationSheetObservables) create(obj, (Continuation) obj2)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OneOnOneCallConfirmationSheetObservables(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object o;
        o = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // The view lifecycle owner is used, not the fragment, so the collectors are bound to
            // the lifetime of the sheet's view.
            ViewLifecycleOwner viewLifecycleOwner = this.this$0.getViewLifecycleOwner();
            LifecycleState lifecycleState = LifecycleState.STARTED;
            OneOnOneCallConfirmationSheetStateObserver oneOnOneCallConfirmationSheetStateObserver = new OneOnOneCallConfirmationSheetStateObserver(this.this$0, null);
            // The label is set before the call, so a later resume takes the label 1 path instead
            // of starting a second observer.
            this.label = 1;
            // If repeatOnLifecycle suspends, the suspension marker is returned, and the body is
            // re-entered later with label 1.
            if (RepeatOnLifecycle.repeatOnLifecycle(lifecycleState, viewLifecycleOwner, this, oneOnOneCallConfirmationSheetStateObserver) == o) {
                return o;
            }
            return UnitValue.VALUE;
        }
        // Only labels 0 and 1 exist; any other value means the machine was resumed wrongly.
        if (i != 1) {
            throw CollectionUtils.createIllegalState();
        }
        ResultUtils.throwOnFailure(obj);
        return UnitValue.VALUE;
    }
}
