/*
 * Refreshes three of the set-username view model's states in one step: availability, next button,
 * then loading. It never suspends, so it only runs at label 0. Entry with any other label throws,
 * and a failure value passed in is rethrown before any refresh.
 */
package com.lanvedor.profile.viewmodel;

import X.Continuation;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class UsernameSetViewModel$usernameSetViewState$2$4 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final UsernameSetViewModel this$0;

    public UsernameSetViewModel$usernameSetViewState$2$4(UsernameSetViewModel usernameSetViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usernameSetViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernameSetViewModel usernameSetViewModel = this.this$0;
        return new UsernameSetViewModel$usernameSetViewState$2$4(usernameSetViewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        UsernameSetViewModel usernameSetViewModel = this.this$0;
        // The new instance is built directly with the continuation from the second argument; the
        // first argument is not used.
        return new UsernameSetViewModel$usernameSetViewState$2$4(usernameSetViewModel, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ThrowableFactory.illegalResume();
        }
        ResultUtils.throwOnFailure(obj);
        // Each RefreshableState was built in the view model's constructor with its own refresher
        // that holds that view model.
        this.this$0.availabilityRefresh.refresh();
        this.this$0.nextButtonRefresh.refresh();
        this.this$0.loadingRefresh.refresh();
        return UnitValue.INSTANCE;
    }
}
