package com.lanvedor.registration.silentauth;

import X.EventLogger;
import X.Preconditions2;
import X.SilentAuthConnectivityHelper;
import X.SilentAuthParams;
import X.Unit;

import android.net.Network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Silent verification of the phone number during registration: over a cellular network, the
 * operator's verification address answers for the SIM's number. Its steps are emitted on
 * {@link #states} in the order they happen.
 */
public class VerifySilentAuthUseCase {
    /** The steps of the verification (SilentAuthEnteredStep, CellularNotAvailableStep, VerificationResult). */
    public final MutableSharedFlow<Object> states = SharedFlowKt.MutableSharedFlow(16, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public final Analytics analytics;
    public final CoverageLogger logger;
    public final SilentAuthConnectivityHelper connectivityHelper;
    /** Where the verification request is made (it blocks on the network). */
    public final Executor ioExecutor;

    public VerifySilentAuthUseCase(SilentAuthConnectivityHelper connectivityHelper, EventLogger eventLogger) {
        this(connectivityHelper, eventLogger, Executors.newSingleThreadExecutor());
    }

    public VerifySilentAuthUseCase(SilentAuthConnectivityHelper connectivityHelper, EventLogger eventLogger, Executor ioExecutor) {
        this.connectivityHelper = connectivityHelper;
        this.analytics = new Analytics(eventLogger);
        this.logger = new CoverageLogger(eventLogger);
        this.ioExecutor = ioExecutor;
    }

    /** Starts the silent verification in scope. */
    public X.Job requestSilentAuth(SilentAuthParams params, CoroutineScope scope) {
        return Preconditions2.launch(new VerifySilentAuthUseCaseRequestSilentAuthClosure(params, this, null), scope);
    }

    /** Emits a step of the verification. */
    public Object emitState(Object step, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return states.emit(step, continuation);
    }

    /**
     * Asks the operator's verification address over network, then releases the network; its
     * answer is emitted as a VerificationResult once it comes.
     */
    public static Object verifyOnNetwork(Network network, SilentAuthParams params, VerifySilentAuthUseCase useCase, kotlin.coroutines.Continuation<?> continuation) {
        useCase.ioExecutor.execute(() -> {
            VerificationResult result = useCase.verify(network, params);
            useCase.connectivityHelper.releaseCellularNetwork();
            useCase.logger.logCoverageEvent(params.sessionId,
                    result.verified ? "ipification_coverage_success" : "ipification_coverage_failure", !result.verified, result.reason);
            useCase.states.tryEmit(result);
        });
        return Unit.INSTANCE;
    }

    VerificationResult verify(Network network, SilentAuthParams params) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(params.verificationUrl);
            connection = (HttpURLConnection) (network != null ? network.openConnection(url) : url.openConnection());
            connection.setConnectTimeout(SilentAuthConnectivityHelper.REQUEST_TIMEOUT_MS);
            connection.setReadTimeout(SilentAuthConnectivityHelper.REQUEST_TIMEOUT_MS);
            int code = connection.getResponseCode();
            return new VerificationResult(code == HttpURLConnection.HTTP_OK, code == HttpURLConnection.HTTP_OK ? null : "http_" + code);
        } catch (IOException e) {
            return new VerificationResult(false, "io_error");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** The end of a verification: whether the number was verified, and why not. */
    public static final class VerificationResult {
        public final boolean verified;
        public final String reason;

        public VerificationResult(boolean verified, String reason) {
            this.verified = verified;
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "VerificationResult(" + verified + ", " + reason + ")";
        }
    }

    /** The verification's analytics events. */
    public static final class Analytics {
        private final EventLogger eventLogger;

        Analytics(EventLogger eventLogger) {
            this.eventLogger = eventLogger;
        }

        public void logEvent(String name) {
            eventLogger.logEvent("silent_auth", name);
        }
    }

    /** The coverage events of the registration session: the event, whether it is a failure, and why. */
    public static final class CoverageLogger {
        private final EventLogger eventLogger;

        CoverageLogger(EventLogger eventLogger) {
            this.eventLogger = eventLogger;
        }

        public void logCoverageEvent(String sessionId, String event, boolean failure, String reason) {
            eventLogger.logEvent("silent_auth_coverage", "session=" + sessionId + " event=" + event + " failure=" + failure + " reason=" + reason);
        }
    }
}
