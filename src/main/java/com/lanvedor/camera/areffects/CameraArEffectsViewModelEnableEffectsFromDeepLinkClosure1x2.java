/*
 * Predicate for the deep-link flow wait. create unboxes each emitted value into Z$0, and
 * invokeSuspend returns it without suspending. The wait therefore completes on the first true
 * emission.
 */
package com.lanvedor.camera.areffects;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

/**
 * Predicate that passes the emitted boolean through unchanged.
 */
public final class CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure1x2 extends SuspendLambda implements Function2 {
    /**
     * The unboxed emission, set in create before invokeSuspend runs.
     */
    public boolean Z$0;
    public int label;

    public CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure1x2(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure1x2 cameraArEffectsViewModelEnableEffectsFromDeepLinkClosure1x2 = new CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure1x2(completion);
        // A new instance is made for each emission, so one value never overwrites another's Z$0.
        cameraArEffectsViewModelEnableEffectsFromDeepLinkClosure1x2.Z$0 = CollectionUtils.unbox(obj);
        return cameraArEffectsViewModelEnableEffectsFromDeepLinkClosure1x2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CameraArEffectsViewModelEnableEffectsFromDeepLinkClosure1x2) CoroutineInvoker.create(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure($result);
            // The stored boolean is the predicate result as is. Nothing suspends, so only label 0
            // is valid.
            return this.Z$0;
        }
        throw CollectionUtils.newIllegalStateException();
    }
}
