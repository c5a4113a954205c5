/*
 * Suspends until a scoped persona flow yields a result and unwraps it: the value inside a
 * UiSuccess, or null for any other result. The method is a coroutine state machine whose label
 * records whether the await has already started, so the same code serves both the first call and
 * the resumption.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.AwaitResultContinuation;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ResultUtils;
import X.ScopedPersonaFlow;
import X.ScopedPersonaFlows;
import X.UiSuccess;

public abstract class AiCreationViewModelKt {
    public static final Object awaitResult(Continuation continuation, ScopedPersonaFlow scopedPersonaFlow) {
        AwaitResultContinuation awaitResultContinuation;
        // Reuse the continuation when resuming, otherwise start a new one.
        reuse: {
            // A continuation of this type whose label has the high bit set is this method's own
            // frame being resumed. Clearing the bit restores the real state label, so MIN_VALUE +
            // 1 becomes 1.
            if (continuation instanceof AwaitResultContinuation) {
                awaitResultContinuation = (AwaitResultContinuation) continuation;
                int i = awaitResultContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    awaitResultContinuation.label = i - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            awaitResultContinuation = new AwaitResultContinuation(continuation);
        }
        Object result = awaitResultContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = awaitResultContinuation.label;
        // Label 1 means awaitPersona already suspended and result now holds its outcome. Any other
        // nonzero label is an invalid resume.
        if (i2 != 0) {
            if (i2 == 1) {
                ResultUtils.throwOnFailure(result);
            } else {
                throw CollectionUtils.illegalResumeState();
            }
        } else {
            ResultUtils.throwOnFailure(result);
            awaitResultContinuation.label = 1;
            result = ScopedPersonaFlows.awaitPersona(awaitResultContinuation, scopedPersonaFlow);
            // If awaitPersona suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
            // suspends too, and resumption re-enters here with label 1.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Any result that is not a UiSuccess yields null, so callers read null as "no usable
        // value".
        if (result instanceof UiSuccess) {
            UiSuccess uiSuccess = (UiSuccess) result;
            if (uiSuccess == null) {
                return null;
            }
            return uiSuccess.value;
        }
        return null;
    }
}
