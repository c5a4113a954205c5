/*
 * Clears the banner's action mode when invoked: any open action mode handle is dismissed, then the
 * action mode state is synced with the banner's view model. $1$1 attaches it to the collected
 * state flow as its onCompletion handler.
 */
package com.lanvedor.calling.ui.banner.view;

import X.ActionModeHandle;
import X.CollectionUtils;
import X.Continuation;
import X.Function3;
import X.MinimizedCallBanner;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MinimizedCallBanner$onAttach$1$1$2 extends SuspendLambda implements Function3 {
    public int label;
    public final MinimizedCallBanner this$0;

    public MinimizedCallBanner$onAttach$1$1$2(MinimizedCallBanner minimizedCallBanner, Continuation continuation) {
        super(3, continuation);
        this.this$0 = minimizedCallBanner;
    }

    @Override
    public Object invoke(Object obj1, Object obj2, Object obj3) {
        // Only the third argument, the continuation, is used. The first two are ignored, and a
        // fresh instance runs the body.
        Continuation continuation = (Continuation) obj3;
        MinimizedCallBanner minimizedCallBanner = this.this$0;
        MinimizedCallBanner$onAttach$1$1$2 minimizedCallBanner$onAttach$1$1$2 = new MinimizedCallBanner$onAttach$1$1$2(minimizedCallBanner, continuation);
        return minimizedCallBanner$onAttach$1$1$2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        ActionModeHandle mActionModeHandle = MinimizedCallBanner.getActionModeHandle(this.this$0);
        // The handle is null when no action mode is open, and then only the sync step runs.
        if (mActionModeHandle != null) {
            mActionModeHandle.dismiss();
        }
        MinimizedCallBanner.syncActionModeState(MinimizedCallBanner.viewModelOf(this.this$0), this.this$0);
        return Unit.INSTANCE;
    }
}
