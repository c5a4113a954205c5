/*
 * Runs the email OTP request as a resumable state machine, with label recording the step to resume
 * at after each suspension. It logs the request and clears the screen error, emits a ShowLoading
 * state, asks outer.requester for a code using the email, the otp field and the sizing values read
 * from outer.screen, waits 2000, then emits a ShowResult carrying the response. Both emitted
 * states carry params.isResend. The response is kept in result across the delay because locals do
 * not survive a suspension.
 */
package com.lanvedor.registration.email;

import X.Continuation;
import X.CoroutineDelay;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CollectionUtils;
import X.EmailOtpRequester;
import X.EmailOtpUseCase;
import X.EmailOtpViewModelBase;
import X.FormFieldUtils;
import X.Function2;
import X.OtpRequestParams;
import X.OtpResponse;
import X.RequestContext;
import X.ResultUtils;
import X.ShowLoading;
import X.ShowResult;
import X.SuspendLambda;
import X.ToolbarUtils;
import X.Unit;

public final class EmailOtpUseCase$requestEmailOtp$1 extends SuspendLambda implements Function2 {
    /**
     * Holds the OtpResponse only from just before the delay until just before the final emit.
     */
    public Object result;
    /**
     * 0 is the first entry, 1 follows the loading emit, 2 the request call, 3 the delay and 4 the
     * final emit; any other value throws.
     */
    public int label;
    public final EmailOtpUseCase outer;
    public final OtpRequestParams params;

    public EmailOtpUseCase$requestEmailOtp$1(EmailOtpUseCase emailOtpUseCase, OtpRequestParams otpRequestParams, Continuation continuation) {
        super(2, continuation);
        this.outer = emailOtpUseCase;
        this.params = otpRequestParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance shares outer and params but starts at label 0 with the given
        // continuation.
        return new EmailOtpUseCase$requestEmailOtp$1(this.outer, this.params, continuation);
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((EmailOtpUseCase$requestEmailOtp$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object requestResult = obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        OtpResponse otpResponse;
        emitResult:
        {
            storeResponse:
            {
                // For example, resuming at label 2 with obj as the response breaks to
                // storeResponse and starts the delay; resuming at label 3 restores the response
                // from result and goes straight to the final emit.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    throw CollectionUtils.createIllegalState();
                                }
                                ResultUtils.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            }
                            otpResponse = (OtpResponse) this.result;
                            ResultUtils.throwOnFailure(obj);
                            break emitResult;
                        }
                        ResultUtils.throwOnFailure(obj);
                        break storeResponse;
                    }
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // The logging and error clearing run only on first entry and are not repeated
                    // on any resume.
                    this.outer.screen.logEvent("email_otp_requested");
                    this.outer.screen.setError(null);
                    EmailOtpViewModelBase emailOtpUseCase = this.outer;
                    boolean z = this.params.isResend;
                    ShowLoading showLoading = new ShowLoading(z);
                    // label is set before emitting so that a suspended emit resumes at the request
                    // step below.
                    this.label = 1;
                    if (emailOtpUseCase.emit(showLoading, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                EmailOtpUseCase emailOtpUseCase2 = this.outer;
                EmailOtpRequester emailOtpRequester = emailOtpUseCase2.requester;
                String email = FormFieldUtils.getEmail(emailOtpUseCase2.screen);
                String otp = FormFieldUtils.getOtp(this.outer.screen);
                String str = this.params.otp;
                RequestContext requestContext = ToolbarUtils.getRequestContext(this.outer.screen);
                int codeLength = this.outer.screen.getCodeLength();
                int minLength = this.outer.screen.getMinLength();
                int flags = this.outer.screen.getFlags();
                this.label = 2;
                // The purpose is passed as "email_otp", and params.otp is passed alongside the otp
                // read from the screen.
                requestResult = emailOtpRequester.requestOtp(requestContext, "email_otp", null, email, otp, str, null, this, 0, codeLength, minLength, flags);
                if (requestResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            otpResponse = (OtpResponse) requestResult;
            // Stored before the delay so that resuming at label 3 can recover the response.
            this.result = otpResponse;
            this.label = 3;
            if (CoroutineDelay.delay(this, 2000L) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        EmailOtpViewModelBase emailOtpUseCase3 = this.outer;
        boolean z2 = this.params.isResend;
        ShowResult showResult = new ShowResult(otpResponse, z2);
        // Cleared before the last emit so the finished coroutine no longer holds the response.
        this.result = null;
        this.label = 4;
        if (emailOtpUseCase3.emit(showResult, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
