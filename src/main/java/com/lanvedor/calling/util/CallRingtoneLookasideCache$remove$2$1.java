/*
 * Block launched by removeRingtone when no ringtone is cached for the uri and none is loading. It
 * passes the cache's ioDispatcher and a CallRingtoneLookasideCache$remove$2$1$1 to _1cc.A00, and
 * that inner block calls loadRingtone. Because it is launched on the cache's scope, removeRingtone
 * returns without a value from this block. Label 0 makes the call; label 1 is its resume and ends
 * with _12f.A00.
 */
package com.lanvedor.calling.util;

import X.CoroutineUtils;
import X.ThrowableFactory;
import X._0nt;
import X._12f;
import X._1DV;
import X._1cW;
import X._1ca;
import X._1cc;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.net.Uri;

public final class CallRingtoneLookasideCache$remove$2$1 extends _1ca implements _1DV {
    public final CallRingtoneLookasideCache this$0;
    public int label;
    public final Uri $uri;

    public CallRingtoneLookasideCache$remove$2$1(Uri uri, CallRingtoneLookasideCache callRingtoneLookasideCache, _1cW continuation) {
        super(2, continuation);
        this.this$0 = callRingtoneLookasideCache;
        this.$uri = uri;
    }

    @Override
    public final _1cW create(Object obj, _1cW continuation) {
        CallRingtoneLookasideCache callRingtoneLookasideCache = this.this$0;
        Uri uri = this.$uri;
        return new CallRingtoneLookasideCache$remove$2$1(uri, callRingtoneLookasideCache, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CallRingtoneLookasideCache$remove$2$1 callRingtoneLookasideCache$remove$2$1 = (CallRingtoneLookasideCache$remove$2$1) CoroutineUtils.createLambda(obj2, obj, this);
        return callRingtoneLookasideCache$remove$2$1.invokeSuspend(_12f.A00);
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
            _0nt dispatcher = this.this$0.ioDispatcher;
            // Passing this.this$0 keeps the load on the same cache, so its result lands in that
            // cache's pendingCallbacks callback or loadedRingtones.
            CallRingtoneLookasideCache$remove$2$1$1 callRingtoneLookasideCache$remove$2$1$1 = new CallRingtoneLookasideCache$remove$2$1$1(this.$uri, this.this$0, null);
            // label is set before the call so that a resume ends instead of calling _1cc.A00
            // again.
            this.label = 1;
            if (_1cc.A00(this, dispatcher, callRingtoneLookasideCache$remove$2$1$1) == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        return _12f.A00;
    }
}
