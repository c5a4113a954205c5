/*
 * Block that calls removeRingtone for the captured uri and callback and returns its result, the
 * removed Ringtone or null. Unlike the other blocks, it returns obj rather than _12f.A00. So on a
 * resume at label 1, the value delivered to invokeSuspend becomes the block's result.
 */
package com.lanvedor.calling.util;

import X.CoroutineUtils;
import X.ThrowableFactory;
import X._1DV;
import X._1cW;
import X._1ca;
import X._12f;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.net.Uri;

public final class CallRingtoneLookasideCache$removeBlocking$1 extends _1ca implements _1DV {
    /**
     * May be null; removeRingtone then only takes out a cached ringtone and registers nothing.
     */
    public final _1DV $callback;
    public final CallRingtoneLookasideCache this$0;
    public int label;
    public final Uri $uri;

    public CallRingtoneLookasideCache$removeBlocking$1(Uri uri, CallRingtoneLookasideCache callRingtoneLookasideCache, _1cW continuation, _1DV suspendFunction2) {
        super(2, continuation);
        this.this$0 = callRingtoneLookasideCache;
        this.$uri = uri;
        this.$callback = suspendFunction2;
    }

    @Override
    public final _1cW create(Object obj, _1cW continuation) {
        // create copies uri, cache and callback, so a recreated block makes the same
        // removeRingtone call.
        CallRingtoneLookasideCache callRingtoneLookasideCache = this.this$0;
        Uri uri = this.$uri;
        _1DV suspendFunction2 = this.$callback;
        return new CallRingtoneLookasideCache$removeBlocking$1(uri, callRingtoneLookasideCache, continuation, suspendFunction2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CallRingtoneLookasideCache$removeBlocking$1 callRingtoneLookasideCache$removeBlocking$1 = (CallRingtoneLookasideCache$removeBlocking$1) CoroutineUtils.createLambda(obj2, obj, this);
        return callRingtoneLookasideCache$removeBlocking$1.invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw ThrowableFactory.invalidLabelException();
            }
            _1cu.A01(obj);
        } else {
            _1cu.A01(obj);
            CallRingtoneLookasideCache callRingtoneLookasideCache = this.this$0;
            Uri uri = this.$uri;
            _1DV suspendFunction2 = this.$callback;
            this.label = 1;
            // obj is reassigned to the call's result so the direct path and the resume path both
            // return the same variable.
            obj = callRingtoneLookasideCache.removeRingtone(uri, this, suspendFunction2);
            if (obj == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        return obj;
    }
}
