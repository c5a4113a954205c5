/*
 * Coroutine body that, on its first run, passes LifecycleRepeat.repeatOnLifecycle the STARTED
 * state, the lifecycle holder returned by the camera fragment's A1E() and a new
 * ImagineMeOnboardingCameraFragmentOnViewCreatedClosure3x1 block bound to the same fragment. It
 * then suspends until that call completes. The label field drives a two-state machine: 0 starts
 * the work and 1 resumes after the suspension. On resumption the result is checked for failure
 * before the body returns Unit.
 */
package com.lanvedor.metaai.ui.imagineme;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import shared.LifecycleHolder;
import shared.LifecycleRepeat;
import X.LifecycleState;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class ImagineMeOnboardingCameraFragmentOnViewCreatedClosure3 extends SuspendLambda implements SuspendFunction2 {
    public final ImagineMeOnboardingCameraFragment cameraFragment;
    /**
     * Resume point of the state machine: 0 before the first run, 1 once repeatOnLifecycle has been
     * called; any other value makes invokeSuspend throw.
     */
    public int label;

    public ImagineMeOnboardingCameraFragmentOnViewCreatedClosure3(ImagineMeOnboardingCameraFragment imagineMeOnboardingCameraFragment, Continuation $completion) {
        super(2, $completion);
        this.cameraFragment = imagineMeOnboardingCameraFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ImagineMeOnboardingCameraFragmentOnViewCreatedClosure3(this.cameraFragment, $completion);
    }

    @Override
    public Object invoke(Object firstValue, Object secondValue) {
        // The first argument is ignored, and a fresh instance is built on each call, so every run
        // starts at label 0 with its own continuation.
        Continuation continuation = (Continuation) secondValue;
        return new ImagineMeOnboardingCameraFragmentOnViewCreatedClosure3(this.cameraFragment, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                LifecycleHolder lifecycleHolder = this.cameraFragment.A1E();
                LifecycleState started = LifecycleState.STARTED;
                ImagineMeOnboardingCameraFragment imagineMeOnboardingCameraFragment = this.cameraFragment;
                ImagineMeOnboardingCameraFragmentOnViewCreatedClosure3x1 block = new ImagineMeOnboardingCameraFragmentOnViewCreatedClosure3x1(imagineMeOnboardingCameraFragment, (Continuation) null);
                // Set before the call so that, if it suspends, the next invokeSuspend enters case
                // 1 instead of launching the block a second time.
                this.label = 1;
                if (LifecycleRepeat.repeatOnLifecycle(started, lifecycleHolder, this, block) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw ThrowableFactory.createIllegalStateException();
        }
        return UnitValue.INSTANCE;
    }
}
