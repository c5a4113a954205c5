/*
 * Launches a collector of the coordinator's current banner inside the scope it receives. The scope
 * arrives through create as L$0. The banner source's currentBanner is read as a StateFlow, and
 * each of its emissions is handed to a new CameraArEffectsBannerCoordinatorClosure1x1x1. The block
 * does not suspend itself and returns Unit right after the launch.
 */
package com.lanvedor.camera.areffects;

import X.CameraArEffectsBannerCoordinator;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineLauncher;
import X.CoroutineScope;
import X.Function2;
import X.KotlinExtensions;
import X.ResultUtils;
import X.StateFlow;
import X.SuspendLambda;
import X.Unit;

final class CameraArEffectsBannerCoordinatorClosure1x1 extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back before launching.
     */
    public Object L$0;
    public int label;
    public final CameraArEffectsBannerCoordinator this$0;

    public CameraArEffectsBannerCoordinatorClosure1x1(CameraArEffectsBannerCoordinator cameraArEffectsBannerCoordinator2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = cameraArEffectsBannerCoordinator2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CameraArEffectsBannerCoordinatorClosure1x1 cameraArEffectsBannerCoordinatorClosure1x1 = new CameraArEffectsBannerCoordinatorClosure1x1(this.this$0, completion);
        // Keeps the scope for invokeSuspend; without this the collector would have no scope to
        // launch in.
        cameraArEffectsBannerCoordinatorClosure1x1.L$0 = obj;
        return cameraArEffectsBannerCoordinatorClosure1x1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CameraArEffectsBannerCoordinatorClosure1x1) CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure($result);
            CoroutineScope scope = (CoroutineScope) this.L$0;
            // The StateFlow view of currentBanner is taken afresh on each run of this block.
            StateFlow currentBanner = KotlinExtensions.asStateFlow(this.this$0.bannerSource.currentBanner);
            // Collect the banner state in the scope of the started lifecycle
            CoroutineLauncher.launchCollect(new CameraArEffectsBannerCoordinatorClosure1x1x1(this.this$0, (Continuation) null), scope, currentBanner);
            return Unit.INSTANCE;
        }
        // This block never suspends, so any label other than 0 is an invalid resume and throws.
        throw CollectionUtils.newIllegalStateException();
    }
}
