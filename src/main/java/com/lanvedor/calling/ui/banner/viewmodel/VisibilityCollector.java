/*
 * Collects effectiveVisibilityState after mapping it through VisibilityMapper, handing each mapped
 * value to a ViewModelCollector made for the view model. The view model's constructor launches
 * this coroutine. create and invoke each build a fresh instance bound to the same model.
 * invokeSuspend suspends inside collect and returns Unit when resumed.
 */
package com.lanvedor.calling.ui.banner.viewmodel;

import X.MappedStateFlow;
import X.ThrowableFactory;
import X.Unit;
import X.Continuation;
import X.SuspendLambda;
import X.Function2;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ViewModelCollector;
import X.StateFlow;

public final class VisibilityCollector extends SuspendLambda implements Function2 {
    public int label;
    public final MinimizedCallBannerViewModel model;

    public VisibilityCollector(MinimizedCallBannerViewModel minimizedCallBannerViewModel, Continuation continuation) {
        super(2, continuation);
        model = minimizedCallBannerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MinimizedCallBannerViewModel minimizedCallBannerViewModel = model;
        VisibilityCollector visibilityCollector = new VisibilityCollector(minimizedCallBannerViewModel, continuation);
        return visibilityCollector;
    }

    @Override // X.Function2
    public Object invoke(Object p1, Object p2) {
        Continuation continuation = (Continuation) p2;
        MinimizedCallBannerViewModel minimizedCallBannerViewModel = model;
        VisibilityCollector visibilityCollector = new VisibilityCollector(minimizedCallBannerViewModel, continuation);
        return visibilityCollector.invokeSuspend(Unit.INSTANCE);
    }

            @Override
      public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(obj);

                StateFlow flow = model.effectiveVisibilityState;
                // The mapper is built with a null continuation and passed to MappedStateFlow with
                // the constant 11, the same way uiState is built.
                MappedStateFlow flow2 = new MappedStateFlow(flow, new VisibilityMapper(model, null), 11);
                ViewModelCollector collector = ViewModelCollector.create(model, 0);
                // label is set before collect so a paused run resumes in case 1 instead of
                // starting a second collection.
                label = 1;
                if (flow2.collect(this, collector) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            case 1:
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            // Any label other than 0 or 1 throws.
            default:
                throw ThrowableFactory.illegalState();
        }
  }

}
