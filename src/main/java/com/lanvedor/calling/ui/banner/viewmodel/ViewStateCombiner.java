/*
 * Combines banner mode, the return-to-call flag and call state into viewState by asking the use
 * case to compute the UI state. invoke copies the three values into a fresh instance.
 * invokeSuspend passes them on and may suspend inside computeUiState, later resuming with its
 * result.
 */
package com.lanvedor.calling.ui.banner.viewmodel;

import X.ThrowableFactory;
import X.Unit;
import X.Function4;
import X.Continuation;
import X.SuspendLambda;
import X.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.BannerMode;
import X.CallState;

public final class ViewStateCombiner extends SuspendLambda implements Function4 {
    public Object callState;
    public boolean isEnabled;
    public int label;
    public Object state;
    public final MinimizedCallBannerViewModel model;

    public ViewStateCombiner(MinimizedCallBannerViewModel minimizedCallBannerViewModel, Continuation continuation) {
        super(4, continuation);
        model = minimizedCallBannerViewModel;
    }

    @Override // X.Function4
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The second value arrives boxed and is unboxed into isEnabled; mode and call state stay
        // as objects.
        boolean z = ThrowableFactory.unboxBoolean(p2);
        Continuation continuation = (Continuation) p4;
        MinimizedCallBannerViewModel minimizedCallBannerViewModel = model;
        ViewStateCombiner viewStateCombiner = new ViewStateCombiner(minimizedCallBannerViewModel, continuation);
        viewStateCombiner.state = p1;
        viewStateCombiner.isEnabled = z;
        viewStateCombiner.callState = p3;
        return viewStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj8;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                Object obj7 = state;
                boolean flag = isEnabled;
                Object callState = this.callState;
                MinimizedCallBannerUseCase minimizedCallBannerUseCase = (MinimizedCallBannerUseCase) model.useCaseProvider.get();
                // The mode is reduced to two flags. For example, ActionMode gives true and false,
                // VoiceChatUi gives false and true, and None gives false and false.
                boolean isEqual = ThrowableFactory.isEqual(obj7, BannerMode.ActionMode);
                boolean isEqual2 = ThrowableFactory.isEqual(obj7, BannerMode.VoiceChatUi);
                // The mode is cleared before the call because only the two flags are needed
                // afterwards, so the object is not held while suspended.
                state = null;
                label = 1;
                obj8 = minimizedCallBannerUseCase.computeUiState((CallState) callState, this, isEqual, isEqual2, flag);
                if (obj8 == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                // On resume, the value passed in is the computed UI state, once the failure check
                // has passed.
                obj8 = obj;
                break;
            default:
                throw ThrowableFactory.illegalState();
        }
        return obj8;
    }
}
