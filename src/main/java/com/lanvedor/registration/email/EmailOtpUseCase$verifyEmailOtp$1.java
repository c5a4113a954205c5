/*
 * Runs email OTP verification as a resumable state machine, with label recording where to resume
 * after each suspension. It emits VerifyingState, then calls outer.verifier with the code, purpose
 * and mode from params, the email and otp read from outer.screen, a VerifyContext built from the
 * screen's context id and name, and the client from outer.clientHolder. It then emits
 * VerifySuccess or VerifyFailure. No result field is kept, because the verify response reaches the
 * decision step directly as the resumed value.
 */
package com.lanvedor.registration.email;

import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CollectionUtils;
import X.EmailOtpUseCase;
import X.EmailOtpViewModelBase;
import X.Function2;
import X.FormFieldUtils;
import X.Intrinsics;
import X.OtpVerifier;
import X.OtpVerifyParams;
import X.OtpVerifyResponse;
import X.ResultUtils;
import X.SuspendLambda;
import X.VerifyContext;
import X.VerifyFailure;
import X.VerifyingState;
import X.VerifySuccess;
import X.ClientUtils;
import X.Client;
import X.Unit;

public final class EmailOtpUseCase$verifyEmailOtp$1 extends SuspendLambda implements Function2 {
    /**
     * 0 is the first entry, 1 follows the VerifyingState emit, 2 the verify call, 3 the success
     * emit and 4 the failure emit.
     */
    public int label;
    public final EmailOtpUseCase outer;
    public final OtpVerifyParams params;

    public EmailOtpUseCase$verifyEmailOtp$1(EmailOtpUseCase emailOtpUseCase, OtpVerifyParams otpVerifyParams, Continuation continuation) {
        super(2, continuation);
        this.outer = emailOtpUseCase;
        this.params = otpVerifyParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each created instance starts again at label 0, reusing outer and params.
        return new EmailOtpUseCase$verifyEmailOtp$1(this.outer, this.params, continuation);
    }

    @Override // X.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((EmailOtpUseCase$verifyEmailOtp$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object verifyResult = obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        emitResult:
        {
            // For example, resuming at label 2 with obj as the response breaks straight to the
            // decision; resuming at 3 or 4 only returns Unit.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3 && i != 4) {
                            throw CollectionUtils.createIllegalState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    break emitResult;
                }
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                EmailOtpViewModelBase emailOtpUseCase = this.outer;
                VerifyingState verifyingState = VerifyingState.INSTANCE;
                // label is set before emitting so that a suspended emit resumes at the verify
                // call.
                this.label = 1;
                if (emailOtpUseCase.emit(verifyingState, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            EmailOtpUseCase emailOtpUseCase2 = this.outer;
            OtpVerifier otpVerifier = emailOtpUseCase2.verifier;
            OtpVerifyParams otpVerifyParams = this.params;
            String code = otpVerifyParams.code;
            String purpose = otpVerifyParams.purpose;
            int verifyMode = otpVerifyParams.verifyMode;
            String email = FormFieldUtils.getEmail(emailOtpUseCase2.screen);
            String otp = FormFieldUtils.getOtp(this.outer.screen);
            int contextId = this.outer.screen.getContextId();
            String contextName = this.outer.screen.getContextName();
            // The context is rebuilt from the current screen values on every pass through this
            // step.
            VerifyContext verifyContext = new VerifyContext(contextId, contextName);
            Client client = ClientUtils.getClient(this.outer.clientHolder);
            this.label = 2;
            // When the call suspends, the response later arrives as obj with label 2 and skips
            // straight to the decision.
            verifyResult = otpVerifier.verifyOtp(client, verifyContext, code, purpose, email, otp, null, null, this, 0, verifyMode);
            if (verifyResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        OtpVerifyResponse otpVerifyResponse = (OtpVerifyResponse) verifyResult;
        // Success needs params.purpose to equal "email_otp" and the response to say the code
        // matched; a wrong or expired code, or any other purpose, emits VerifyFailure carrying the
        // response.
        boolean verified = Intrinsics.areEqual(this.params.purpose, "email_otp") && otpVerifyResponse.verified;
        EmailOtpViewModelBase emailOtpUseCase3 = this.outer;
        Object verifyState;
        if (verified) {
            verifyState = new VerifySuccess(otpVerifyResponse);
            // Labels 3 and 4 record which state was emitted, although resuming from either ends
            // the same way.
            this.label = 3;
        } else {
            verifyState = new VerifyFailure(otpVerifyResponse);
            this.label = 4;
        }
        // Unit is returned only once the chosen state has been emitted without suspending, or
        // after resuming at label 3 or 4.
        if (emailOtpUseCase3.emit(verifyState, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
