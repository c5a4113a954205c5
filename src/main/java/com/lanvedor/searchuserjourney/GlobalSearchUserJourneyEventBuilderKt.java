/*
 * Top-level suspend helpers for the search journey builder. awaitPair awaits the two SuspendValue
 * halves of a NameValuePair one after the other and pairs their results; firstNonNullWithTimeout
 * waits, under a timeout, for a StateFlow to hold a non-null value and falls back to a default.
 * Both run as state machines: a continuation object keeps label and, in L$0, the one value that
 * must outlive a suspension, and each suspending call passes COROUTINE_SUSPENDED up to its caller
 * when it suspends.
 */
package com.lanvedor.searchuserjourney;

import X.AwaitPairContinuation;
import X.CollectionUtils;
import X.FirstNonNullWithTimeoutContinuation;
import X.NameValuePair;
import X.SuspendValue;
import X.TimeoutUtils;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.StateFlow;

public abstract class GlobalSearchUserJourneyEventBuilderKt {
    public static final Object awaitPair(NameValuePair pair, Continuation continuation) {
        AwaitPairContinuation awaitPairContinuation;
        // Reuse the continuation when resuming, otherwise start a fresh one
        resume: {
            if (continuation instanceof AwaitPairContinuation) {
                awaitPairContinuation = (AwaitPairContinuation) continuation;
                int i = awaitPairContinuation.label;
                // A set sign bit in label marks a re-entry with this function's own continuation;
                // it is cleared so the checks below see the real state.
                if ((i & Integer.MIN_VALUE) != 0) {
                    awaitPairContinuation.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            awaitPairContinuation = new AwaitPairContinuation(continuation);
        }
        Object obj = awaitPairContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = awaitPairContinuation.label;
        Object obj2;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw CollectionUtils.illegalCoroutineState();
                }
                // Label 2: the second await resumed; L$0 holds the first result and obj the
                // second.
                obj2 = awaitPairContinuation.L$0;
                ResultKt.throwOnFailure(obj);
                return NameValuePair.of(obj2, obj);
            }
            // Label 1: the first await resumed; L$0 gives back the pair, because locals do not
            // survive a suspension, and obj is the first result.
            pair = (NameValuePair) awaitPairContinuation.L$0;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            SuspendValue suspendValue = (SuspendValue) pair.first;
            // The pair is saved before awaiting so the label 1 branch can still reach pair.second.
            awaitPairContinuation.L$0 = pair;
            awaitPairContinuation.label = 1;
            obj = suspendValue.await(awaitPairContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The second half starts only after the first has produced a value, so the awaits are
        // sequential and their waits add up; L$0 now switches to holding the first result.
        SuspendValue suspendValue2 = (SuspendValue) pair.second;
        awaitPairContinuation.L$0 = obj;
        awaitPairContinuation.label = 2;
        Object obj3 = suspendValue2.await(awaitPairContinuation);
        if (obj3 == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached when the second await finished without suspending, so both results are still in
        // locals.
        obj2 = obj;
        obj = obj3;
        return NameValuePair.of(obj2, obj);
    }

    public static final Object firstNonNullWithTimeout(Object obj, Continuation continuation, StateFlow stateFlow, long j) {
        FirstNonNullWithTimeoutContinuation firstNonNullWithTimeoutContinuation;
        // Reuse the continuation when resuming, otherwise start a fresh one
        resume: {
            if (continuation instanceof FirstNonNullWithTimeoutContinuation) {
                firstNonNullWithTimeoutContinuation = (FirstNonNullWithTimeoutContinuation) continuation;
                int i = firstNonNullWithTimeoutContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    firstNonNullWithTimeoutContinuation.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            firstNonNullWithTimeoutContinuation = new FirstNonNullWithTimeoutContinuation(continuation);
        }
        Object obj2 = firstNonNullWithTimeoutContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = firstNonNullWithTimeoutContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw CollectionUtils.illegalCoroutineState();
            }
            // Resumed from the timeout call: the default is restored from L$0 while obj2 holds the
            // block's result or null.
            obj = firstNonNullWithTimeoutContinuation.L$0;
            ResultKt.throwOnFailure(obj2);
        } else {
            ResultKt.throwOnFailure(obj2);
            GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2 block = new GlobalSearchUserJourneyEventBuilderKt$firstNonNullWithTimeout$2(null, stateFlow);
            // The default is stored because obj is needed again after the timeout call resumes.
            firstNonNullWithTimeoutContinuation.L$0 = obj;
            firstNonNullWithTimeoutContinuation.label = 1;
            // j is passed straight to withTimeoutOrNull; callers in this package pass 1000.
            obj2 = TimeoutUtils.withTimeoutOrNull(firstNonNullWithTimeoutContinuation, block, j);
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A null result means the timeout elapsed, so the default value is returned
        if (obj2 != null) {
            // Example: a flow value of 5 arrives before the timeout, so 5 is returned; if the
            // timeout wins, the default such as 0L is returned instead.
            return obj2;
        }
        return obj;
    }
}
