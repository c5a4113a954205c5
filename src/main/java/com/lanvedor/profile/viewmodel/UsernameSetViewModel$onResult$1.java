/*
 * Handles one username-set response on the view model's coroutine scope. It first waits out the
 * rest of a 200 ms window that starts at lastRequestTime. It then re-enables the button and
 * loading flows. On success it saves pendingUsername and marks the username as set; otherwise it
 * may emit an error message string on errorMessages. The label field records where a suspended run
 * resumes: invokeSuspend is re-entered with label 1 after the delay, or with label 2 or 3 after an
 * emit.
 */
package com.lanvedor.profile.viewmodel;

import X.ActionFlow;
import X.ButtonState;
import X.CommonUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.DelayKt;
import X.ErrorResponse;
import X.FlowUpdater;
import X.FlowValueSetter;
import X.Intrinsics;
import X.LoadingState;
import X.MutableStateFlow;
import X.ResultUtils;
import X.StringResolver;
import X.SuccessResponse;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnavailableResponse;
import X.UnitValue;
import X.UsernameResponse;
import X.ViewModelUtils;

import com.pelnerio.R;

public final class UsernameSetViewModel$onResult$1 extends SuspendLambda implements SuspendFunction2 {
    /**
     * Resume point: 0 is the start, 1 is after the delay, 2 is after an error-code message was
     * emitted, and 3 is after the unavailable message was emitted. Any other value throws.
     */
    public int label;
    public final UsernameSetViewModel this$0;
    public final UsernameResponse $response;

    public UsernameSetViewModel$onResult$1(UsernameSetViewModel usernameSetViewModel, UsernameResponse response, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usernameSetViewModel;
        this.$response = response;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UsernameSetViewModel usernameSetViewModel = this.this$0;
        UsernameResponse response = this.$response;
        return new UsernameSetViewModel$onResult$1(usernameSetViewModel, response, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the continuation in the second argument and starts it
        // at label 0 with a unit input.
        return ((UsernameSetViewModel$onResult$1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // If the value passed in to start or resume carries a failure, it is rethrown
                // here.
                ResultUtils.throwOnFailure(obj);
                this.this$0.timeProvider.get();
                // Elapsed time since lastRequestTime. If lastRequestTime lies ahead of the clock,
                // this is negative and the delay below is longer than 200 ms.
                long currentTimeMillis = System.currentTimeMillis() - this.this$0.lastRequestTime;
                // Wait until at least 200 ms have passed since lastRequestTime.
                if (currentTimeMillis < 200L) {
                    this.label = 1;
                    // Example: 50 ms elapsed gives a 150 ms delay. The label is set before the
                    // call so that a suspended delay resumes in case 1 and does not delay a second
                    // time.
                    if (DelayKt.A00(this, 200L - currentTimeMillis) == coroutineSingleton) {
                        return coroutineSingleton;
                    }
                }
                break;
            // Resumed after the delay; falls through to the shared response handling below.
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            // Resumed after an error message was emitted, so nothing is left to do.
            case 2:
            case 3:
                ResultUtils.throwOnFailure(obj);
                return UnitValue.INSTANCE;
            default:
                throw ThrowableFactory.illegalResume();
        }
        // Runs for every response before branching, so the button and loading flows are reset even
        // when the response is then ignored.
        MutableStateFlow buttonFlow = CommonUtils.lazyValue(this.this$0.buttonState);
        FlowUpdater.update(null, ButtonState.ENABLED, (FlowUpdater) buttonFlow);
        FlowValueSetter.setValue(CommonUtils.lazyValue(this.this$0.loadingState), LoadingState.ENABLED);
        UsernameResponse response = this.$response;
        if (Intrinsics.areEqual(response, SuccessResponse.INSTANCE)) {
            UsernameSetViewModel usernameSetViewModel2 = this.this$0;
            // What gets saved is the view model's pendingUsername, not any value carried in the
            // response.
            usernameSetViewModel2.meManager.setUsername(usernameSetViewModel2.pendingUsername);
            FlowValueSetter.setValue(CommonUtils.lazyValue(this.this$0.usernameSetState), true);
        } else {
            Object result;
            if (response instanceof ErrorResponse) {
                ActionFlow actionFlow = (ActionFlow) this.this$0.errorMessages.getValue();
                UsernameSetViewModel usernameSetViewModel3 = this.this$0;
                long j = ((ErrorResponse) this.$response).errorCode;
                long longValue = new Long(j).longValue();
                StringResolver stringResolver;
                int i;
                // Codes 406 and 40601 share one message, and 40602 has its own. Every other code
                // falls back to a default message. For example, 40602 first gets the default id,
                // which is then overwritten.
                if (longValue != 406L && longValue != 40601L) {
                    stringResolver = usernameSetViewModel3.stringResolver;
                    i = R.string.APKTOOL_DUMMYVAL_0x7f1229f6;
                    if (longValue == 40602L) {
                        i = R.string.APKTOOL_DUMMYVAL_0x7f1229f9;
                    }
                } else {
                    stringResolver = usernameSetViewModel3.stringResolver;
                    i = R.string.APKTOOL_DUMMYVAL_0x7f1229f8;
                }
                String str = ViewModelUtils.getString(stringResolver, i);
                // The label is set before the emit so that a suspended emit resumes in case 2 and
                // returns.
                this.label = 2;
                result = actionFlow.emit(str, this);
            } else {
                // Any response other than success, error or unavailable ends here, with no message
                // emitted.
                if (!Intrinsics.areEqual(response, UnavailableResponse.INSTANCE)) {
                    return UnitValue.INSTANCE;
                }
                ActionFlow actionFlow2 = (ActionFlow) this.this$0.errorMessages.getValue();
                String message = this.this$0.stringResolver.getString(R.string.APKTOOL_DUMMYVAL_0x7f1229f4);
                this.label = 3;
                result = actionFlow2.emit(message, this);
            }
            // Only the two emit branches reach this check; the success branch skips it.
            if (result == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        return UnitValue.INSTANCE;
    }
}
