/*
 * Runs the email-code use case's request and verify closures to completion and reads the state it
 * publishes after each. The screen supplies the address and records logged events. The requester
 * exposes the code it issued for that address, which the test feeds back into the verify step.
 * Each test requests first so that a code has been issued before any verification.
 */
package com.lanvedor.registration.email;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.Client;
import X.ContextSwitcher;
import X.EmailOtpRequester;
import X.EmailOtpScreen;
import X.EmailOtpUseCase;
import X.OtpRequestParams;
import X.OtpVerifier;
import X.OtpVerifyParams;
import X.ShowResult;
import X.VerifyFailure;
import X.VerifySuccess;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** Requesting an email code shows the request's result; the code emailed then verifies, and another code fails. */
public class EmailOtpUseCaseClosuresTest {
    /**
     * Blocks until the closure finishes so that the published state can be asserted immediately
     * afterwards.
     */
    @SuppressWarnings("rawtypes")
    private static void run(Function2 closure) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(closure));
    }

    @Test
    public void requestedCodeIsSentAndThenVerifies() throws Exception {
        EmailOtpScreen screen = new EmailOtpScreen();
        screen.email = "user@example.com";
        EmailOtpUseCase useCase = new EmailOtpUseCase(screen, new EmailOtpRequester(), new OtpVerifier(), () -> new Client("test"));
        run(new EmailOtpUseCase$requestEmailOtp$1(useCase, new OtpRequestParams(false, null), null));
        // After the request, the state is a result whose response says the code was sent, and the
        // screen has logged the request event.
        assertTrue(((ShowResult) useCase.state.getValue()).response.sent);
        assertTrue(screen.loggedEvents.contains("email_otp_requested"));

        // Reads back the code issued for this address so the verify step sends exactly that code.
        String code = EmailOtpRequester.issuedCode("user@example.com");
        run(new EmailOtpUseCase$verifyEmailOtp$1(useCase, new OtpVerifyParams(code, "email_otp", 0), null));
        assertTrue(((VerifySuccess) useCase.state.getValue()).response.verified);
    }

    @Test
    public void aWrongCodeFailsToVerify() throws Exception {
        EmailOtpScreen screen = new EmailOtpScreen();
        screen.email = "user@example.com";
        EmailOtpUseCase useCase = new EmailOtpUseCase(screen, new EmailOtpRequester(), new OtpVerifier(), () -> new Client("test"));
        run(new EmailOtpUseCase$requestEmailOtp$1(useCase, new OtpRequestParams(false, null), null));

        // Appending a digit yields a code that differs from the issued one, so verification must
        // fail.
        String wrongCode = EmailOtpRequester.issuedCode("user@example.com") + "1";
        run(new EmailOtpUseCase$verifyEmailOtp$1(useCase, new OtpVerifyParams(wrongCode, "email_otp", 0), null));
        assertFalse(((VerifyFailure) useCase.state.getValue()).response.verified);
    }
}
