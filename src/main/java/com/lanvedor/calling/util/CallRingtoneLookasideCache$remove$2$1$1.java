/*
 * Innermost block of removeRingtone's load path: it calls the static loadRingtone for the captured
 * uri on the owning cache. loadRingtone checks loadingUris and loadedRingtones under the mutex, so
 * a start for a uri already loading or loaded returns without fetching. Label 1 is the resume
 * after loadRingtone suspended, and the block then ends with _12f.A00.
 */
package com.lanvedor.calling.util;

import X.CoroutineUtils;
import X.ThrowableFactory;
import X._12f;
import X._1DV;
import X._1cW;
import X._1ca;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.net.Uri;

public final class CallRingtoneLookasideCache$remove$2$1$1 extends _1ca implements _1DV {
    public final CallRingtoneLookasideCache this$0;
    public int label;
    public final Uri $uri;

    public CallRingtoneLookasideCache$remove$2$1$1(Uri uri, CallRingtoneLookasideCache callRingtoneLookasideCache, _1cW continuation) {
        super(2, continuation);
        this.this$0 = callRingtoneLookasideCache;
        this.$uri = uri;
    }

    @Override
    public final _1cW create(Object obj, _1cW continuation) {
        CallRingtoneLookasideCache callRingtoneLookasideCache = this.this$0;
        Uri uri = this.$uri;
        return new CallRingtoneLookasideCache$remove$2$1$1(uri, callRingtoneLookasideCache, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The object from CoroutineUtils.createLambda is cast to this class and run with _12f.A00.
        CallRingtoneLookasideCache$remove$2$1$1 callRingtoneLookasideCache$remove$2$1$1 = (CallRingtoneLookasideCache$remove$2$1$1) CoroutineUtils.createLambda(obj2, obj, this);
        return callRingtoneLookasideCache$remove$2$1$1.invokeSuspend(_12f.A00);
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
            // label is set before the call so that a resume does not start a second load for the
            // same uri.
            this.label = 1;
            if (CallRingtoneLookasideCache.loadRingtone(uri, callRingtoneLookasideCache, this) == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        return _12f.A00;
    }
}
