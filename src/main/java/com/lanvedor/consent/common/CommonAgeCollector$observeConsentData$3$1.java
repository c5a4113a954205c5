/*
 * Handles each consent result emitted by the age status source and turns it into a UI state on the
 * collector's state flow. Server-side rejections become an ErrorState carrying a reason string. A
 * success becomes CollectionRequiredState unless one of several conditions ends handling early, a
 * retry becomes PendingState, and any other result is ignored. Each emission may suspend, so label
 * records which of the three emits was pending (1, 2 or 3); resuming in any of them only rethrows
 * a failure and finishes.
 */
package com.lanvedor.consent.common;

import X.AgeCollectorBase;
import X.AgeRetryCounter;
import X.Clock;
import X.CollectionRequiredState;
import X.ConsentDataEditor;
import X.ConsentDataHolder;
import X.ConsentResult;
import X.Constants;
import X.ContextualCollector;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ErrorState;
import X.Function2;
import X.Intrinsics;
import X.ManualCollector;
import X.PendingState;
import X.ResultBadRequest;
import X.ResultBanned;
import X.ResultClientTooOld;
import X.ResultGuessTooFast;
import X.ResultGuessTooMany;
import X.ResultIncorrect;
import X.ResultMismatch;
import X.ResultRetry;
import X.ResultSuccess;
import X.ResultUtils;
import X.StateEmitter;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TimeUtils;
import X.UnexpectedErrorLogger;
import X.Unit;

public final class CommonAgeCollector$observeConsentData$3$1 extends SuspendLambda implements Function2 {
    /**
     * L$0 holds the ConsentResult handed to create, which is the upstream value this run handles.
     */
    public Object L$0;
    public int label;
    public final AgeCollectorBase this$0;

    public CommonAgeCollector$observeConsentData$3$1(AgeCollectorBase ageCollectorBase, Continuation continuation) {
        super(2, continuation);
        this$0 = ageCollectorBase;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CommonAgeCollector$observeConsentData$3$1 result = new CommonAgeCollector$observeConsentData$3$1(this$0, continuation);
        result.L$0 = value;
        return result;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        return ((CommonAgeCollector$observeConsentData$3$1) CoroutineInvoker.create(param2, param1, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons single = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = label;
        if (currentLabel == 0) {
            ResultUtils.throwOnFailure(result);
            ConsentResult consentResult = (ConsentResult) L$0;
            ResultIncorrect incorrect = ResultIncorrect.INSTANCE;
            // Server-side failures are reported as an error state with a reason
            boolean isServerResult = Intrinsics.areEqual(consentResult, incorrect)
                    || Intrinsics.areEqual(consentResult, ResultClientTooOld.INSTANCE)
                    || Intrinsics.areEqual(consentResult, new ResultBadRequest(Constants.BAD_REQUEST_CODE))
                    || consentResult instanceof ResultBanned
                    || Intrinsics.areEqual(consentResult, ResultGuessTooMany.INSTANCE)
                    || Intrinsics.areEqual(consentResult, ResultMismatch.INSTANCE)
                    || Intrinsics.areEqual(consentResult, ResultGuessTooFast.INSTANCE);
            StateEmitter flow;
            Object emitResult;
            if (isServerResult) {
                flow = (StateEmitter) this$0.stateFlow.getValue();
                // ResultBadRequest is matched by equality against an instance built from
                // Constants.BAD_REQUEST_CODE, while ResultBanned is matched by type alone, so any
                // banned result gets fail_banned.
                String reason;
                if (consentResult.equals(incorrect)) {
                    reason = "fail_incorrect";
                } else if (consentResult.equals(ResultClientTooOld.INSTANCE)) {
                    reason = "fail_client_too_old";
                } else {
                    Integer badRequestCode = Constants.BAD_REQUEST_CODE;
                    if (consentResult.equals(new ResultBadRequest(badRequestCode))) {
                        reason = "bad_request";
                    } else if (consentResult instanceof ResultBanned) {
                        reason = "fail_banned";
                    } else if (consentResult.equals(ResultGuessTooMany.INSTANCE)) {
                        reason = "fail_guess_too_many";
                    } else if (consentResult.equals(ResultMismatch.INSTANCE)) {
                        reason = "fail_mismatch";
                    } else if (consentResult.equals(ResultGuessTooFast.INSTANCE)) {
                        reason = "fail_guess_too_fast";
                    } else {
                        UnexpectedErrorLogger.log(consentResult, ThrowableFactory.newStringBuilder()
                            .append("CommonAgeCollector Unexpected error type: "));
                        reason = null;
                    }
                }
                // label 1 marks this error emission as the one in flight, so a suspended emit
                // resumes into the branch that only rethrows a failure.
                ErrorState error = new ErrorState(reason);
                label = 1;
                emitResult = flow.emit(error, this);
            } else {
                Object state;
                if (consentResult instanceof ResultSuccess) {
                    AgeCollectorBase collector = this$0;
                    ResultSuccess resultSuccess = (ResultSuccess) consentResult;
                    // A ManualCollector finishes here without emitting anything for a success;
                    // only the contextual path below goes on.
                    if (collector instanceof ManualCollector) {
                        return Unit.INSTANCE;
                    }
                    ContextualCollector contextual = (ContextualCollector) collector;
                    String token = resultSuccess.token;
                    // Handling stops without emitting when the feature flag is off, the success
                    // carries a non-empty token, the source already reports verified, or the retry
                    // count exceeds 25; only when none of these holds does the collector emit
                    // CollectionRequiredState.
                    if (!contextual.featureFlags.isEnabled()
                            || token != null && token.length() != 0
                            || contextual.getAgeStatusSource().isVerified()
                            || contextual.retryCounter.getCount(false) > 25) {
                        AgeRetryCounter retryCounter = contextual.retryCounter;
                        // Within that early exit, saved consent data is written only when the
                        // count is at least 25 and not 32; for example a count of 26 writes the
                        // timestamp, while a count of 32 or 10 writes nothing.
                        if (retryCounter.getCount(false) != 32 && retryCounter.getCount(false) >= 25) {
                            retryCounter.getCount(false);
                            // The age status source is cast to ConsentDataHolder to reach its
                            // editor, so on this path the contextual collector's source must be of
                            // that type.
                            ConsentDataEditor editor = ((ConsentDataHolder) contextual.getAgeStatusSource()).editor;
                            editor.setTimestamp(TimeUtils.currentTime());
                            // The timestamp is written either way, but token, token type and
                            // expiry only when the success carried a non-null token.
                            if (token != null) {
                                editor.setToken(token);
                                editor.setTokenType(Constants.TOKEN_TYPE);
                                // 2592000 = 30 days in seconds
                                editor.setExpiry(Clock.getTime(contextual.timeSource) + 2592000L);
                            }
                            // The count is then set to 29, a value that still lies in the
                            // at-least-25 range tested above.
                            retryCounter.setCount(29);
                        }
                        return Unit.INSTANCE;
                    }
                    state = CollectionRequiredState.INSTANCE;
                    flow = (StateEmitter) this$0.stateFlow.getValue();
                    label = 2;
                } else {
                    // Results other than success, retry and the listed server failures are dropped
                    // with no state change.
                    if (!(consentResult instanceof ResultRetry)) {
                        return Unit.INSTANCE;
                    }
                    flow = (StateEmitter) this$0.stateFlow.getValue();
                    state = PendingState.INSTANCE;
                    label = 3;
                }
                emitResult = flow.emit(state, this);
            }
            // If the chosen emit suspended, the marker is returned and the resumed call lands in
            // the label 1, 2 or 3 branch.
            if (emitResult == single) {
                return single;
            }
        } else if (currentLabel == 1 || currentLabel == 2 || currentLabel == 3) {
            ResultUtils.throwOnFailure(result);
        } else {
            throw ThrowableFactory.illegalState();
        }
        return Unit.INSTANCE;
    }
}
