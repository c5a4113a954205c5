/*
 * Coroutine body that asks the view model's lazily obtained ContactSyncer to request a sync, then
 * completes with Unit. It never suspends, so label 0 is its only valid state.
 */
package com.lanvedor.calling.ui.dialer;

import X.CollectionUtils;
import X.ContactSyncer;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class DialerViewModelSyncContactsClosure extends SuspendLambda implements Function2 {
    public int label;
    public final DialerViewModel viewModel;

    public DialerViewModelSyncContactsClosure(DialerViewModel dialerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialerViewModelSyncContactsClosure(this.viewModel, continuation);
    }

    /**
     * Builds a new instance from the continuation and runs it directly; the first argument is not
     * used.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        DialerViewModel dialerViewModel = this.viewModel;
        return new DialerViewModelSyncContactsClosure(dialerViewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalResume();
        }
        ResultUtils.throwOnFailure(obj);
        ((ContactSyncer) this.viewModel.contactSyncer.get()).requestSync(null);
        return Unit.INSTANCE;
    }
}
