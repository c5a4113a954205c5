/*
 * Two-argument suspend block that calls clearRingtones on the owning cache and returns _12f.A00
 * once it completes. If clearRingtones returns COROUTINE_SUSPENDED, the block has already recorded
 * label 1 and passes the marker up. On resume it checks the delivered result with _1cu.A01 and
 * finishes.
 */
package com.lanvedor.calling.util;

import X.ThrowableFactory;
import X._12f;
import X._1DV;
import X._1cW;
import X._1ca;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallRingtoneLookasideCache$clearBlocking$1 extends _1ca implements _1DV {
    public final CallRingtoneLookasideCache this$0;
    public int label;

    public CallRingtoneLookasideCache$clearBlocking$1(CallRingtoneLookasideCache callRingtoneLookasideCache, _1cW continuation) {
        super(2, continuation);
        this.this$0 = callRingtoneLookasideCache;
    }

    @Override
    public final _1cW create(Object obj, _1cW continuation) {
        CallRingtoneLookasideCache callRingtoneLookasideCache = this.this$0;
        return new CallRingtoneLookasideCache$clearBlocking$1(callRingtoneLookasideCache, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        _1cW continuation = (_1cW) obj2;
        CallRingtoneLookasideCache callRingtoneLookasideCache = this.this$0;
        return new CallRingtoneLookasideCache$clearBlocking$1(callRingtoneLookasideCache, continuation).invokeSuspend(_12f.A00);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Only labels 0 and 1 are valid; any other value throws.
            if (i != 1) {
                throw ThrowableFactory.invalidLabelException();
            }
            _1cu.A01(obj);
        } else {
            _1cu.A01(obj);
            CallRingtoneLookasideCache callRingtoneLookasideCache = this.this$0;
            // Setting label to 1 first means a resume skips a second clearRingtones call.
            this.label = 1;
            if (callRingtoneLookasideCache.clearRingtones(this) == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        return _12f.A00;
    }
}
