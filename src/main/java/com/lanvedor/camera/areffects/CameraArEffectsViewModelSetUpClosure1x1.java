/*
 * Three-argument step whose invoke builds a fresh instance, stores the first two arguments in L$0
 * and L$1, and runs it at once; the third argument is the completion. It never suspends.
 */
package com.lanvedor.camera.areffects;

import X.CollectionUtils;
import X.Continuation;
import X.Function3;
import X.NameValuePair;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

/**
 * Pairs the second value of the previous pair with the newly emitted value.
 */
public final class CameraArEffectsViewModelSetUpClosure1x1 extends SuspendLambda implements Function3 {
    /**
     * Must hold a NameValuePair, or the cast in invokeSuspend fails.
     */
    public Object L$0;
    public Object L$1;
    public int label;

    public CameraArEffectsViewModelSetUpClosure1x1(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A new instance per call keeps each call's arguments separate.
        CameraArEffectsViewModelSetUpClosure1x1 cameraArEffectsViewModelSetUpClosure1x1 = new CameraArEffectsViewModelSetUpClosure1x1((Continuation) p3);
        cameraArEffectsViewModelSetUpClosure1x1.L$0 = p1;
        cameraArEffectsViewModelSetUpClosure1x1.L$1 = p2;
        return cameraArEffectsViewModelSetUpClosure1x1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure($result);
            // For example, a previous pair (A, B) and a new value C give combine(B, C); A is
            // discarded.
            return NameValuePair.combine(((NameValuePair) this.L$0).second, this.L$1);
        }
        throw CollectionUtils.newIllegalStateException();
    }
}
