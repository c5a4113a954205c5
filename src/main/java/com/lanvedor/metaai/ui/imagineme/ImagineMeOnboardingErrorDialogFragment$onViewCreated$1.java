/*
 * Coroutine body that waits 500 ms and then starts a 600 ms transition on the dialog's background
 * TransitionDrawable, if there is one. Label 0 runs the delay and label 1 resumes after it. Both
 * paths reach the transition step, so the transition starts once whether the delay suspended or
 * returned at once.
 */
package com.lanvedor.metaai.ui.imagineme;

import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Delays;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

import android.graphics.drawable.TransitionDrawable;

public final class ImagineMeOnboardingErrorDialogFragment$onViewCreated$1 extends SuspendLambda implements SuspendFunction2 {
    public final TransitionDrawable transitionDrawable;
    public int label;

    public ImagineMeOnboardingErrorDialogFragment$onViewCreated$1(TransitionDrawable transitionDrawable, Continuation $completion) {
        super(2, $completion);
        this.transitionDrawable = transitionDrawable;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ImagineMeOnboardingErrorDialogFragment$onViewCreated$1(this.transitionDrawable, $completion);
    }

    @Override
    public Object invoke(Object firstValue, Object secondValue) {
        Continuation continuation = (Continuation) secondValue;
        return new ImagineMeOnboardingErrorDialogFragment$onViewCreated$1(this.transitionDrawable, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Set before delay so a resumption lands in case 1 rather than waiting again.
                this.label = 1;
                if (Delays.delay(this, 500L) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw ThrowableFactory.createIllegalStateException();
        }
        TransitionDrawable transitionDrawable = this.transitionDrawable;
        // The drawable is null when the background resource was not a TransitionDrawable; in that
        // case the wait still happens but nothing animates.
        if (transitionDrawable != null) {
            transitionDrawable.startTransition(600);
        }
        return UnitValue.INSTANCE;
    }
}
