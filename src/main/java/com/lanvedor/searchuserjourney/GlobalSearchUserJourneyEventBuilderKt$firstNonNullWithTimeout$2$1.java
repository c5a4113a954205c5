/*
 * Predicate lambda used in firstNonNullWithTimeout's flow chain to test each value handed to it.
 * It never suspends and returns whether that value is non-null.
 */
package com.lanvedor.searchuserjourney;

import X.CollectionUtils;
import X.CursorUtils;
import X.SuspendFunction3;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1 extends SuspendLambda implements SuspendFunction3 {
    /**
     * Holds the value under test, set by invoke from its second argument.
     */
    public Object L$0;
    public int label;

    public GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A fresh instance per call gives each test its own L$0; the first argument is ignored and
        // the third is taken as the continuation.
        GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1 globalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1 = new GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1((Continuation) obj3);
        globalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1.L$0 = obj2;
        return globalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Stop condition: the emitted value is not null
            return CursorUtils.isNotNull(this.L$0);
        }
        // Any label other than 0 cannot happen, since the body has no suspension point.
        throw CollectionUtils.illegalCoroutineState();
    }
}
