/*
 * Suspend lambda that asks the collector's age status source to fetch its status and returns
 * whatever that fetch produces. Its progress is kept in label. At 0 it starts the fetch, and if
 * the fetch suspends it returns the suspension marker. It is later resumed at 1 with the fetched
 * value as its argument, and returns that value unchanged.
 */
package com.lanvedor.consent.common;

import X.AgeCollectorBase;
import X.AgeStatusSource;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class CommonAgeCollector$fetchAgeCollectionStatusIfNeverFetched$2 extends SuspendLambda implements Function2 {
    public int label;
    public final AgeCollectorBase this$0;

    public CommonAgeCollector$fetchAgeCollectionStatusIfNeverFetched$2(
            AgeCollectorBase ageCollectorBase, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ageCollectorBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommonAgeCollector$fetchAgeCollectionStatusIfNeverFetched$2(this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CommonAgeCollector$fetchAgeCollectionStatusIfNeverFetched$2) create(obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            AgeStatusSource source = this$0.getAgeStatusSource();
            // label is set before the call so that, if fetchStatus suspends and later resumes this
            // continuation, the next invokeSuspend takes the label 1 branch instead of starting a
            // second fetch.
            this.label = 1;
            obj2 = source.fetchStatus(this);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
            obj2 = obj;
        } else {
            throw ThrowableFactory.illegalState();
        }
        return obj2;
    }
}
