/*
 * Registers a KeyboardInsetsCallback for the detector on the container's KeyboardMode, at most
 * once per detector, because insetsCallback is checked first. The block never suspends and
 * completes with Unit. The callback stored in insetsCallback is the one
 * KeyboardVisibilityChangeDetectorKeyboardFlowClosure2 later removes, after which it clears the
 * field. Together the two act as an attach and detach pair around the keyboard flow.
 */
package com.meta.metaai.shared.util;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.KeyboardInsetsCallback;
import X.KeyboardMode;
import X.KeyboardVisibilityChangeDetector;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class KeyboardVisibilityChangeDetectorKeyboardFlowClosure extends SuspendLambda implements Function2 {
    /**
     * Stays 0, because the body has no suspension point. A nonzero value makes invokeSuspend
     * throw.
     */
    public int label;
    public final KeyboardVisibilityChangeDetector this$0;

    public KeyboardVisibilityChangeDetectorKeyboardFlowClosure(KeyboardVisibilityChangeDetector keyboardVisibilityChangeDetector, Continuation continuation) {
        super(2, continuation);
        this.this$0 = keyboardVisibilityChangeDetector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        KeyboardVisibilityChangeDetector keyboardVisibilityChangeDetector = this.this$0;
        // The first argument is ignored, because the body only uses the captured detector.
        return new KeyboardVisibilityChangeDetectorKeyboardFlowClosure(keyboardVisibilityChangeDetector, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        KeyboardVisibilityChangeDetector keyboardVisibilityChangeDetector = this.this$0;
        // invoke builds the new instance directly from obj2 as the continuation, without going
        // through create, and runs it with Unit.
        return new KeyboardVisibilityChangeDetectorKeyboardFlowClosure(keyboardVisibilityChangeDetector, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        KeyboardVisibilityChangeDetector keyboardVisibilityChangeDetector = this.this$0;
        // A non-null callback means registration has already run, so a second run leaves the
        // callbacks list unchanged.
        if (keyboardVisibilityChangeDetector.insetsCallback == null) {
            // The field is assigned before the KeyboardMode check. If that check throws,
            // insetsCallback stays set and a later run skips the registration step.
            KeyboardInsetsCallback keyboardInsetsCallback = keyboardVisibilityChangeDetector.insetsCallback = new KeyboardInsetsCallback(this.this$0);
            KeyboardMode keyboardMode = keyboardVisibilityChangeDetector.container.host.view.keyboardMode;
            if (keyboardMode != null) {
                // The same callback instance is kept in insetsCallback, so the detach block can
                // find and remove it.
                keyboardMode.callbackRegistry.callbacks.add(keyboardInsetsCallback);
            } else {
                throw CollectionUtils.createIllegalStateException("In order to use window insets animation callback, you need to set a KeyboardMode to the container");
            }
        }
        return Unit.INSTANCE;
    }
}
