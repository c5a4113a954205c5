/*
 * Block launched by loadRingtone when a callback was waiting for the loaded uri. It passes the
 * cache's ioDispatcher and a CallRingtoneLookasideCache$load$4$1$1 to _1cc.A00, and that inner
 * block logs and runs the callback. It captures the ringtone, uri, callback and owning cache, and
 * it reads the cache only for ioDispatcher. Label 0 makes the call; label 1 is its resume and ends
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

import android.media.Ringtone;
import android.net.Uri;

public final class CallRingtoneLookasideCache$load$4$1 extends _1ca implements _1DV {
    public final _1DV $callback;
    public final CallRingtoneLookasideCache this$0;
    public final Ringtone $ringtone;
    public int label;
    public final Uri $uri;

    public CallRingtoneLookasideCache$load$4$1(Ringtone ringtone, Uri uri, CallRingtoneLookasideCache callRingtoneLookasideCache, _1cW continuation, _1DV suspendFunction2) {
        super(2, continuation);
        this.this$0 = callRingtoneLookasideCache;
        this.$uri = uri;
        this.$callback = suspendFunction2;
        this.$ringtone = ringtone;
    }

    @Override
    public final _1cW create(Object obj, _1cW continuation) {
        CallRingtoneLookasideCache callRingtoneLookasideCache = this.this$0;
        Uri uri = this.$uri;
        _1DV suspendFunction2 = this.$callback;
        Ringtone ringtone = this.$ringtone;
        return new CallRingtoneLookasideCache$load$4$1(ringtone, uri, callRingtoneLookasideCache, continuation, suspendFunction2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CallRingtoneLookasideCache$load$4$1 callRingtoneLookasideCache$load$4$1 = (CallRingtoneLookasideCache$load$4$1) CoroutineUtils.createLambda(obj2, obj, this);
        return callRingtoneLookasideCache$load$4$1.invokeSuspend(_12f.A00);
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
            // The inner block is built from the captured fields, so it sees the same ringtone, uri
            // and callback this block was launched with.
            CallRingtoneLookasideCache$load$4$1$1 callRingtoneLookasideCache$load$4$1$1 = new CallRingtoneLookasideCache$load$4$1$1(this.$ringtone, this.$uri, null, this.$callback);
            // label is set before the call so that a resume finishes instead of building and
            // starting the inner block a second time.
            this.label = 1;
            if (_1cc.A00(this, dispatcher, callRingtoneLookasideCache$load$4$1$1) == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        return _12f.A00;
    }
}
