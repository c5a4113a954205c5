/*
 * This is the producer block of a channel flow. On its first run it reads the state, registers a
 * listener if it can, sends the state read, and then suspends in awaitClose. When the collector
 * stops, the close lambda unregisters the listener and the resume lands in case 1. If there is no
 * looper, or registration is refused, there is no listener and the flow sends one value only.
 */
package com.lanvedor.calling.util;

import android.content.Context;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Produces the phone's call state (TelephonyManager's CALL_STATE_IDLE, RINGING or OFFHOOK) into a
 * callback flow: the current state first, then each change the platform reports, until the flow's
 * collector stops. Without the permission to read it, the state counts as idle.
 */
public final class CallStateObserverCompatCallStateClosure extends SuspendLambda implements Function2 {
    public final Context context;
    /**
     * The producer scope handed to create, read when the body starts.
     */
    public Object L$0;
    public int label;

    public CallStateObserverCompatCallStateClosure(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        CallStateObserverCompatCallStateClosure closure = new CallStateObserverCompatCallStateClosure(context, continuation);
        closure.L$0 = scope;
        return closure;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CallStateObserverCompatCallStateClosure) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                ProducerScope scope = (ProducerScope) L$0;
                TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // If there is no telephony service, this idle value is sent once and the flow just
                // waits to close.
                int current = TelephonyManager.CALL_STATE_IDLE;
                PhoneStateListener listener = null;
                if (telephony != null) {
                    try {
                        current = telephony.getCallState();
                    } catch (SecurityException e) {
                        current = TelephonyManager.CALL_STATE_IDLE;
                    }
                    // The platform calls back on the looper of the thread that registers.
                    if (Looper.myLooper() != null) {
                        // This needs a Looper on the current thread, because callbacks are
                        // delivered through it.
                        listener = new PhoneStateListener() {
                            @Override
                            public void onCallStateChanged(int state, String phoneNumber) {
                                // Here offer does not suspend, which suits a platform callback
                                // that cannot wait.
                                offer(scope, state);
                            }
                        };
                        try {
                            telephony.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
                        } catch (SecurityException e) {
                            listener = null;
                        }
                    }
                }
                offer(scope, current);
                // The listener is copied to a final local because the close lambda captures it.
                final PhoneStateListener registered = listener;
                label = 1;
                // The label is set first so that a suspended awaitClose resumes into case 1. The
                // lambda runs once the channel closes.
                Object closed = ProduceKt.awaitClose(scope, () -> {
                    if (registered != null) {
                        // Here telephony is non-null, because registered is set only when a
                        // listener was created on it.
                        telephony.listen(registered, PhoneStateListener.LISTEN_NONE);
                    }
                    return kotlin.Unit.INSTANCE;
                }, this);
                if (closed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return closed;
                }
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils.illegalResumeState();
        }
    }

    /** Sends the state to the flow's collector unless the flow was closed meanwhile. */
    @SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
    private static void offer(ProducerScope scope, int state) {
        try {
            // A ClosedSendChannelException from a late callback is swallowed instead of crashing
            // the caller.
            scope.offer(state);
        } catch (kotlinx.coroutines.channels.ClosedSendChannelException e) {
            // the collector stopped
        }
    }
}
