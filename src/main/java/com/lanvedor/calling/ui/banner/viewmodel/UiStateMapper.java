/*
 * Serves as the mapping function for uiState. Each call ignores the incoming value, fetches the
 * use case's return-to-call handler, handles it with a null first argument and returns Unit.
 */
package com.lanvedor.calling.ui.banner.viewmodel;

import X.ThrowableFactory;
import X.Unit;
import X.Function3;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import X.BannerActionHandler;

public final class UiStateMapper extends SuspendLambda implements Function3 {
    public int label;
    public final MinimizedCallBannerViewModel model;

    public UiStateMapper(MinimizedCallBannerViewModel minimizedCallBannerViewModel, Continuation continuation) {
        super(3, continuation);
        model = minimizedCallBannerViewModel;
    }

    @Override // X.Function3
    public Object invoke(Object p1, Object p2, Object p3) {
        // Only the continuation is used; the first two arguments are dropped and a fresh instance
        // is created for each call.
        Continuation continuation = (Continuation) p3;
        MinimizedCallBannerViewModel minimizedCallBannerViewModel = model;
        UiStateMapper uiStateMapper = new UiStateMapper(minimizedCallBannerViewModel, continuation);
        return uiStateMapper.invokeSuspend(Unit.INSTANCE);
    }

            @Override
      public final Object invokeSuspend(Object obj) {
        // The body never suspends, so any label other than 0 is an illegal state.
        if (label != 0) {
            throw ThrowableFactory.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        BannerActionHandler bannerActionHandler = (BannerActionHandler) ((MinimizedCallBannerUseCase) model.useCaseProvider.get()).returnToCallAction.get();
        BannerActionHandler.handle(null, bannerActionHandler);
        return Unit.INSTANCE;
  }

}
