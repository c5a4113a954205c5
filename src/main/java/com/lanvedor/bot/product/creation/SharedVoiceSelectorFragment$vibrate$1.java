/*
 * Runs once, without suspending. It asks the fragment's context for the vibrator service and plays
 * a 20 ms buzz if the device has a vibrator. The one-shot VibrationEffect is used from API 26 (O)
 * on, and the plain duration call below that. Without a context or a vibrator it does nothing.
 */
package com.lanvedor.bot.product.creation;

import X.CollectionUtils;
import X.ComponentBinder;
import X.Continuation;
import X.FlowLifecycle;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Gives a short vibration for a selection change on devices without the confirm haptic.
 */
public final class SharedVoiceSelectorFragment$vibrate$1 extends SuspendLambda implements Function2 {
    public int label;
    public final SharedVoiceSelectorFragment this$0;

    public SharedVoiceSelectorFragment$vibrate$1(SharedVoiceSelectorFragment fragment, Continuation completion) {
        super(2, completion);
        this.this$0 = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SharedVoiceSelectorFragment$vibrate$1(this$0, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SharedVoiceSelectorFragment$vibrate$1) create(value, (Continuation) SuspendLambda.handle((kotlin.coroutines.Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            label = 1;
            // getContext is null when the fragment is not attached to a host, and then no
            // vibration is attempted.
            Context context = this$0.getContext();
            Vibrator vibrator = context != null ? (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE) : null;
            if (vibrator != null && vibrator.hasVibrator()) {
                // VibrationEffect exists only from API 26, so older devices take the vibrate(long)
                // path with the same 20 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // DEFAULT_AMPLITUDE leaves the strength to the device.
                    vibrator.vibrate(VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(20L);
                }
            }
        } else if (label == 1) {
            ResultUtils.throwOnFailure(result);
        } else {
            throw CollectionUtils.illegalState();
        }
        return Unit.INSTANCE;
    }
}
