/*
 * Body that runs inside the lifecycle-bound collector scope. It starts two collections on that
 * scope from the same view model: the UI state flow goes to a UiStateCollector, and the event flow
 * goes to OneOnOneCallConfirmationSheetEventObserver. create stores the scope it receives for
 * invokeSuspend to use. The body itself never suspends, so label stays 0.
 */
package com.lanvedor.calling.ui.callconfirmationsheet;

import X.CollectionUtils;
import X.UnitValue;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import X.CollectorScope;
import X.FlowCollectors;
import X.UiStateCollector;

import com.lanvedor.calling.ui.callconfirmationsheet.vm.OneOnOneCallConfirmationSheetViewModel;

public final class OneOnOneCallConfirmationSheetStateObserver extends SuspendLambda implements Function2 {
    public Object scope;
    public int label;
    public final OneOnOneCallConfirmationSheet this$0;

    public OneOnOneCallConfirmationSheetStateObserver(OneOnOneCallConfirmationSheet oneOnOneCallConfirmationSheet, Continuation continuation) {
        super(2, continuation);
        this.this$0 = oneOnOneCallConfirmationSheet;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((OneOnOneCallConfirmationSheetStateObserver) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(UnitValue.VALUE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OneOnOneCallConfirmationSheetStateObserver oneOnOneCallConfirmationSheetStateObserver = new OneOnOneCallConfirmationSheetStateObserver(this.this$0, continuation);
        // The received argument is kept as the scope, and invokeSuspend later casts it to
        // CollectorScope.
        oneOnOneCallConfirmationSheetStateObserver.scope = obj;
        return oneOnOneCallConfirmationSheetStateObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so a non-zero label can only come from an illegal resume.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalState();
        }
        ResultUtils.throwOnFailure(obj);
        CollectorScope collectorScope = (CollectorScope) this.scope;
        // Neither collect call suspends this body. Each is given collectorScope, so both
        // collections belong to that scope, not to this coroutine.
        FlowCollectors.collect(new UiStateCollector(this.this$0, 4), collectorScope, ((OneOnOneCallConfirmationSheetViewModel) this.this$0.viewModel$delegate.getValue()).stateFlow);
        // A null continuation is passed because the event observer's create builds a fresh
        // instance for each emission.
        FlowCollectors.collect(new OneOnOneCallConfirmationSheetEventObserver(this.this$0, null), collectorScope, ((OneOnOneCallConfirmationSheetViewModel) this.this$0.viewModel$delegate.getValue()).eventFlow);
        return UnitValue.VALUE;
    }
}
