/*
 * Acts as the mapping step that VisibilityCollector applies to effectiveVisibilityState. Each call
 * ignores the visibility value, passes the use case's returnToCallAction provider and the constant
 * 8 to BannerActionHandler.handleCode, and returns Unit.
 */
package com.lanvedor.calling.ui.banner.viewmodel;

import X.ThrowableFactory;
import X.Unit;
import X.Function3;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import X.BannerActionHandler;

public final class VisibilityMapper extends SuspendLambda implements Function3 {
    public int label;
    public final MinimizedCallBannerViewModel model;

    public VisibilityMapper(MinimizedCallBannerViewModel minimizedCallBannerViewModel, Continuation continuation) {
        super(3, continuation);
        model = minimizedCallBannerViewModel;
    }

    @Override // X.Function3
    public Object invoke(Object p1, Object p2, Object p3) {
        // Only the continuation is read, and a new instance is created for each value.
        Continuation continuation = (Continuation) p3;
        MinimizedCallBannerViewModel minimizedCallBannerViewModel = model;
        VisibilityMapper visibilityMapper = new VisibilityMapper(minimizedCallBannerViewModel, continuation);
        return visibilityMapper.invokeSuspend(Unit.INSTANCE);
    }

            @Override
      public final Object invokeSuspend(Object obj) {
        // There is no suspension point, so label must still be 0.
        if (label != 0) {
            throw ThrowableFactory.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        BannerActionHandler.handleCode(((MinimizedCallBannerUseCase) model.useCaseProvider.get()).returnToCallAction, 8);
        return Unit.INSTANCE;
  }


}
