/*
 * Forwards one dismissed banner to the view model's action feedback queue. invokeSuspend calls
 * dismiss with the captured view state and suspends if the queue does. It finishes with Unit once
 * dismiss has returned.
 */
package com.lanvedor.camera.areffects;

import X.BannerViewState;
import X.CameraArEffectsViewModel;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.actionfeedback.priorityqueue.ActionFeedbackPriorityQueue;

public final class CameraArEffectsViewModelOnBannerDismissedClosure extends SuspendLambda implements Function2 {
    /**
     * 0 before dismiss is called and 1 after; any other value throws.
     */
    public int label;
    public final CameraArEffectsViewModel this$0;
    /**
     * The banner state being dismissed, passed to the queue unchanged.
     */
    public final BannerViewState $viewState;

    public CameraArEffectsViewModelOnBannerDismissedClosure(BannerViewState bannerViewState, CameraArEffectsViewModel cameraArEffectsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cameraArEffectsViewModel;
        this.$viewState = bannerViewState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance keeps the same view state and view model, with its label reset to 0.
        return new CameraArEffectsViewModelOnBannerDismissedClosure(this.$viewState, this.this$0, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CameraArEffectsViewModelOnBannerDismissedClosure) CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure($result);
            ActionFeedbackPriorityQueue actionFeedbackQueue = this.this$0.actionFeedbackQueue;
            BannerViewState bannerViewState = this.$viewState;
            // Set before the call so that a resumed invocation goes to the i == 1 branch and does
            // not dismiss a second time.
            this.label = 1;
            if (actionFeedbackQueue.dismiss(bannerViewState, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // Rethrows a failure delivered by dismiss; otherwise the dismissal is complete.
            ResultUtils.throwOnFailure($result);
        } else {
            throw CollectionUtils.newIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
