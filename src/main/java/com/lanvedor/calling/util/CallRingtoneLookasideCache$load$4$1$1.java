/*
 * Block that hands a loaded ringtone to a waiting callback. It logs the uri, then calls the
 * callback with the uri and ringtone. It has one state and no suspension point, so it returns
 * _12f.A00 directly. CallRingtoneLookasideCache$load$4$1 passes it to _1cc.A00 together with the
 * cache's ioDispatcher.
 */
package com.lanvedor.calling.util;

import X.CoroutineUtils;
import X.IntegerConstants;
import X.ThrowableFactory;
import X._12f;
import X._1DV;
import X._1cW;
import X._1ca;
import X._1cu;

import android.media.Ringtone;
import android.net.Uri;

public final class CallRingtoneLookasideCache$load$4$1$1 extends _1ca implements _1DV {
    public final _1DV $callback;
    public final Ringtone $ringtone;
    public int label;
    public final Uri $uri;

    public CallRingtoneLookasideCache$load$4$1$1(Ringtone ringtone, Uri uri, _1cW continuation, _1DV suspendFunction2) {
        super(2, continuation);
        this.$uri = uri;
        this.$callback = suspendFunction2;
        this.$ringtone = ringtone;
    }

    @Override
    public final _1cW create(Object obj, _1cW continuation) {
        Uri uri = this.$uri;
        _1DV suspendFunction2 = this.$callback;
        Ringtone ringtone = this.$ringtone;
        return new CallRingtoneLookasideCache$load$4$1$1(ringtone, uri, continuation, suspendFunction2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The object from CoroutineUtils.createLambda is cast to this class and run with _12f.A00.
        CallRingtoneLookasideCache$load$4$1$1 callRingtoneLookasideCache$load$4$1$1 = (CallRingtoneLookasideCache$load$4$1$1) CoroutineUtils.createLambda(obj2, obj, this);
        return callRingtoneLookasideCache$load$4$1$1.invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only state 0 exists; any other label throws.
        if (this.label != 0) {
            throw ThrowableFactory.invalidLabelException();
        }
        _1cu.A01(obj);
        StringBuilder builder = ThrowableFactory.newStringBuilder();
        builder.append("CallRingtoneLookasideCache: invoking callback: uri = ");
        IntegerConstants.appendAndLog(this.$uri, builder);
        // The callback receives the uri first and the ringtone second, and its return value is
        // dropped.
        this.$callback.invoke(this.$uri, this.$ringtone);
        return _12f.A00;
    }
}
