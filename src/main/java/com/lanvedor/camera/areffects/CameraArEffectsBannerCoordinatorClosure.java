/*
 * Runs the banner coordinator's collection tied to the given lifecycle owner. On its first run it
 * builds a fresh CameraArEffectsBannerCoordinatorClosure1x1 block and passes it to
 * LifecycleUtils.repeatOnLifecycle with the STARTED state. It finishes with Unit only after that
 * call has returned. The label field records whether the repeat has already been started.
 */
package com.lanvedor.camera.areffects;

import X.CameraArEffectsBannerCoordinator;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.LifecycleOwner;
import X.LifecycleState;
import X.LifecycleUtils;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CameraArEffectsBannerCoordinatorClosure extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before repeatOnLifecycle is called and 1 after it; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final LifecycleOwner $lifecycleOwner;
    public final CameraArEffectsBannerCoordinator this$0;

    public CameraArEffectsBannerCoordinatorClosure(LifecycleOwner lifecycleOwner2, CameraArEffectsBannerCoordinator cameraArEffectsBannerCoordinator, Continuation continuation) {
        super(2, continuation);
        this.$lifecycleOwner = lifecycleOwner2;
        this.this$0 = cameraArEffectsBannerCoordinator;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh instance that carries the same owner and coordinator and starts at label
        // 0; the incoming argument is ignored.
        return new CameraArEffectsBannerCoordinatorClosure(this.$lifecycleOwner, this.this$0, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CameraArEffectsBannerCoordinatorClosure) CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure($result);
            LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
            LifecycleState lifecycleState = LifecycleState.STARTED;
            // A new inner block with a null completion is created on each run, so no collection
            // state carries over from an earlier run.
            CameraArEffectsBannerCoordinatorClosure1x1 cameraArEffectsBannerCoordinatorClosure1x1 = new CameraArEffectsBannerCoordinatorClosure1x1(this.this$0, (Continuation) null);
            // Set before the call so that, if it suspends, the next resume takes the i == 1 branch
            // rather than starting a second repeat.
            this.label = 1;
            if (LifecycleUtils.repeatOnLifecycle(lifecycleState, lifecycleOwner, this, cameraArEffectsBannerCoordinatorClosure1x1) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // Reached after repeatOnLifecycle completes; it rethrows any failure that call
            // delivered, and otherwise the block ends with Unit.
            ResultUtils.throwOnFailure($result);
        } else {
            throw CollectionUtils.newIllegalStateException();
        }
        return Unit.INSTANCE;
    }
}
