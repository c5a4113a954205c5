/*
 * Passes one emitted banner item to the view model's action feedback queue. A null item sets the
 * queue's current entry to NoBannerDismissed. Any other item is wrapped in a BannerViewState whose
 * last flag is true, and that state is enqueued. Label 1 marks the enqueue path and label 2 the
 * setCurrent path, and both resume into the same result check.
 */
package com.lanvedor.camera.areffects;

import X.BannerAction;
import X.BannerContent;
import X.BannerItem;
import X.BannerViewState;
import X.CameraArEffectsViewModel;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.NoBannerDismissed;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.actionfeedback.priorityqueue.ActionFeedbackPriorityQueue;

public final class CameraArEffectsViewModelSetUpClosure3 extends SuspendLambda implements Function2 {
    /**
     * The emitted item stored by create; it may be null.
     */
    public Object L$0;
    public int label;
    public final CameraArEffectsViewModel this$0;

    public CameraArEffectsViewModelSetUpClosure3(CameraArEffectsViewModel cameraArEffectsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cameraArEffectsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CameraArEffectsViewModelSetUpClosure3 cameraArEffectsViewModelSetUpClosure3 = new CameraArEffectsViewModelSetUpClosure3(this.this$0, completion);
        cameraArEffectsViewModelSetUpClosure3.L$0 = obj;
        return cameraArEffectsViewModelSetUpClosure3;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CameraArEffectsViewModelSetUpClosure3) CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure($result);
            BannerItem item = (BannerItem) this.L$0;
            if (item == null) {
                NoBannerDismissed noBannerDismissed = NoBannerDismissed.INSTANCE;
                // Set before setCurrent so that a resumed call takes the shared result check
                // instead of repeating the call.
                this.label = 2;
                if (this.this$0.actionFeedbackQueue.setCurrent(this, noBannerDismissed) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                ActionFeedbackPriorityQueue actionFeedbackQueue = this.this$0.actionFeedbackQueue;
                BannerContent content = item.getContent();
                BannerAction action = item.getAction();
                // This differs from CameraArEffectsViewModelSetUpClosure2 only in the true flag.
                // With no action, both listener and action content are null.
                BannerViewState bannerViewState = new BannerViewState(action != null ? action.listener : null, content, action != null ? action.content : null, true);
                this.label = 1;
                if (actionFeedbackQueue.enqueue(bannerViewState, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        } else if (i == 1 || i == 2) {
            ResultUtils.throwOnFailure($result);
        } else {
            // Only labels 0, 1 and 2 are ever set here, so any other value is an invalid resume.
            throw CollectionUtils.newIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
