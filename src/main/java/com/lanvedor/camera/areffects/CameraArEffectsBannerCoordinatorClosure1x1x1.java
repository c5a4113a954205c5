/*
 * Handles one banner value emitted by the coordinator's collection. create stores the value in
 * L$0. invokeSuspend then casts it to BannerViewState and calls either showBanner or hideBanner on
 * the coordinator. The body runs straight through without suspending.
 */
package com.lanvedor.camera.areffects;

import X.BannerViewState;
import X.CameraArEffectsBannerCoordinator;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

/**
 * Shows the banner for each emitted view state, or hides it when the state is null.
 */
public final class CameraArEffectsBannerCoordinatorClosure1x1x1 extends SuspendLambda implements Function2 {
    /**
     * The emitted view state, which may be null; null selects the hide path.
     */
    public Object L$0;
    public int label;
    public final CameraArEffectsBannerCoordinator this$0;

    public CameraArEffectsBannerCoordinatorClosure1x1x1(CameraArEffectsBannerCoordinator cameraArEffectsBannerCoordinator2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cameraArEffectsBannerCoordinator2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CameraArEffectsBannerCoordinatorClosure1x1x1 cameraArEffectsBannerCoordinatorClosure1x1x1 = new CameraArEffectsBannerCoordinatorClosure1x1x1(this.this$0, completion);
        // The emitted value is kept for invokeSuspend; the completion is the only other input.
        cameraArEffectsBannerCoordinatorClosure1x1x1.L$0 = obj;
        return cameraArEffectsBannerCoordinatorClosure1x1x1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CameraArEffectsBannerCoordinatorClosure1x1x1) CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure($result);
            BannerViewState bannerViewState = (BannerViewState) this.L$0;
            // Null is a normal emission here, so this check routes it to hideBanner instead of
            // passing null to showBanner.
            if (bannerViewState != null) {
                this.this$0.showBanner(bannerViewState);
            } else {
                this.this$0.hideBanner();
            }
            return Unit.INSTANCE;
        }
        // Only label 0 is handled because nothing in the body suspends.
        throw CollectionUtils.newIllegalStateException();
    }
}
