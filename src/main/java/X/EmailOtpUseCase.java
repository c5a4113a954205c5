package X;

import androidx.lifecycle.ViewModelKt;

import com.lanvedor.registration.email.EmailOtpUseCase$requestEmailOtp$1;
import com.lanvedor.registration.email.EmailOtpUseCase$verifyEmailOtp$1;

/** Requests and verifies the code emailed to the user, emitting the screen's states as it goes. */
public class EmailOtpUseCase extends EmailOtpViewModelBase {
    public final EmailOtpScreen screen;
    public final EmailOtpRequester requester;
    public final OtpVerifier verifier;
    public final Provider<Client> clientHolder;

    public EmailOtpUseCase(EmailOtpScreen screen, EmailOtpRequester requester, OtpVerifier verifier, Provider<Client> clientHolder) {
        this.screen = screen;
        this.requester = requester;
        this.verifier = verifier;
        this.clientHolder = clientHolder;
    }

    /** Asks for a code to be emailed to the screen's address. */
    public LaunchedJob requestEmailOtp(OtpRequestParams params) {
        // Launched in the view model's scope with an empty context, so the job runs on that
        // scope's dispatcher and is cancelled when the view model is cleared.
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new EmailOtpUseCase$requestEmailOtp$1(this, params, null), ViewModelKt.getViewModelScope(this));
    }

    /** Checks the typed code. */
    public LaunchedJob verifyEmailOtp(OtpVerifyParams params) {
        // Each call launches a new job; a running verification is not cancelled, so two calls run
        // side by side.
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new EmailOtpUseCase$verifyEmailOtp$1(this, params, null), ViewModelKt.getViewModelScope(this));
    }
}
