/*
 * Takes three arguments and unregisters the detector's KeyboardInsetsCallback from the container's
 * KeyboardMode, if one is stored, then sets insetsCallback to null. It never suspends and
 * completes with Unit. After it runs, the attach block in
 * KeyboardVisibilityChangeDetectorKeyboardFlowClosure sees a null field and will register a fresh
 * callback.
 */
package com.meta.metaai.shared.util;

import X.CollectionUtils;
import X.Continuation;
import X.Function3;
import X.KeyboardInsetsCallback;
import X.KeyboardMode;
import X.KeyboardVisibilityChangeDetector;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class KeyboardVisibilityChangeDetectorKeyboardFlowClosure2 extends SuspendLambda implements Function3 {
    /**
     * Always 0 here, because nothing suspends. Any other value is rejected.
     */
    public int label;
    public final KeyboardVisibilityChangeDetector this$0;

    public KeyboardVisibilityChangeDetectorKeyboardFlowClosure2(KeyboardVisibilityChangeDetector keyboardVisibilityChangeDetector, Continuation continuation) {
        super(3, continuation);
        this.this$0 = keyboardVisibilityChangeDetector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        KeyboardVisibilityChangeDetector keyboardVisibilityChangeDetector = this.this$0;
        // The first two arguments are ignored. Only the third is used, as the continuation of a
        // new instance.
        return new KeyboardVisibilityChangeDetectorKeyboardFlowClosure2(keyboardVisibilityChangeDetector, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(obj);
        KeyboardVisibilityChangeDetector keyboardVisibilityChangeDetector = this.this$0;
        KeyboardInsetsCallback keyboardInsetsCallback = keyboardVisibilityChangeDetector.insetsCallback;
        // With no stored callback there is nothing to remove, and the method goes straight to
        // clearing the field.
        if (keyboardInsetsCallback != null) {
            KeyboardMode keyboardMode = keyboardVisibilityChangeDetector.container.host.view.keyboardMode;
            if (keyboardMode != null) {
                keyboardMode.callbackRegistry.callbacks.remove(keyboardInsetsCallback);
            } else {
                // When this throws, the field is not cleared, because the clearing step below is
                // skipped.
                throw CollectionUtils.createIllegalStateException("In order to use window insets animation callback, you need to set a KeyboardMode to the container");
            }
        }
        // Clearing the field lets a later attach run create and register a new callback instead of
        // skipping registration.
        keyboardVisibilityChangeDetector.insetsCallback = null;
        return Unit.INSTANCE;
    }
}
