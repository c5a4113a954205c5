/*
 * Feeds one emitted banner item into the view model's action feedback queue. A null item sets the
 * queue's current entry to NoBannerShown. Any other item becomes a BannerViewState built from its
 * content and optional action, with its last flag false, and is enqueued. Labels 1 and 2 record
 * which queue call was made, so a resumed call only checks the result.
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
import X.NoBannerShown;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.actionfeedback.priorityqueue.ActionFeedbackPriorityQueue;

public final class CameraArEffectsViewModelSetUpClosure2 extends SuspendLambda implements Function2 {
    /**
     * The emitted item stored by create; null is allowed and means no banner.
     */
    public Object L$0;
    public int label;
    public final CameraArEffectsViewModel this$0;

    public CameraArEffectsViewModelSetUpClosure2(CameraArEffectsViewModel cameraArEffectsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cameraArEffectsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CameraArEffectsViewModelSetUpClosure2 cameraArEffectsViewModelSetUpClosure2 = new CameraArEffectsViewModelSetUpClosure2(this.this$0, completion);
        cameraArEffectsViewModelSetUpClosure2.L$0 = obj;
        return cameraArEffectsViewModelSetUpClosure2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CameraArEffectsViewModelSetUpClosure2) CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure($result);
            BannerItem item = (BannerItem) this.L$0;
            // With no item, the queue's current value is replaced with NoBannerShown instead of
            // enqueuing anything.
            if (item == null) {
                NoBannerShown noBannerShown = NoBannerShown.INSTANCE;
                this.label = 2;
                if (this.this$0.actionFeedbackQueue.setCurrent(this, noBannerShown) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                ActionFeedbackPriorityQueue actionFeedbackQueue = this.this$0.actionFeedbackQueue;
                BannerContent content = item.getContent();
                BannerAction action = item.getAction();
                // Listener and action content are both null when the item has no action. The final
                // flag is false here, while CameraArEffectsViewModelSetUpClosure3 passes true.
                BannerViewState bannerViewState = new BannerViewState(action != null ? action.listener : null, content, action != null ? action.content : null, false);
                this.label = 1;
                if (actionFeedbackQueue.enqueue(bannerViewState, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        } else if (i == 1 || i == 2) {
            ResultUtils.throwOnFailure($result);
        } else {
            throw CollectionUtils.newIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
