/*
 * Refreshes the share view model's viewStateRefresh state once and completes without suspending.
 * It is valid only at label 0; entry with any other label throws, and a failure value passed in is
 * rethrown before the refresh.
 */
package com.lanvedor.profile.viewmodel;

import X.Continuation;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;
import X.UsernameShareViewModel;

public final class UsernameShareViewModel$usernameShareViewState$2$4 extends SuspendLambda implements SuspendFunction2 {
    public int label;
    public final UsernameShareViewModel this$0;

    public UsernameShareViewModel$usernameShareViewState$2$4(UsernameShareViewModel usernameShareViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usernameShareViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernameShareViewModel usernameShareViewModel = this.this$0;
        return new UsernameShareViewModel$usernameShareViewState$2$4(usernameShareViewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        UsernameShareViewModel usernameShareViewModel = this.this$0;
        // The new instance is bound to the continuation from the second argument; the first
        // argument is ignored.
        return new UsernameShareViewModel$usernameShareViewState$2$4(usernameShareViewModel, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw ThrowableFactory.illegalResume();
        }
        ResultUtils.throwOnFailure(obj);
        this.this$0.viewStateRefresh.refresh();
        return UnitValue.INSTANCE;
    }
}
