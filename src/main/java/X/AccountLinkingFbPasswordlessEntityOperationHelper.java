package X;

import java.io.IOException;
import java.security.cert.X509Certificate;

import kotlin.coroutines.CoroutineContext;

/**
 * Runs the account server's passwordless operations for the linked account, on its dispatcher.
 * Stands in for that server, which can't be had here: every request fails as unreachable once
 * the policy's attempts are spent.
 */
public class AccountLinkingFbPasswordlessEntityOperationHelper {
    public final CoroutineContext dispatcher;

    public AccountLinkingFbPasswordlessEntityOperationHelper(CoroutineContext dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Asks for the account's access token with the primary's nonce, signed for with certificate; the callback gets it or the failure. */
    public void refreshAccessTokenWithNonce(Identifier nonce, Identifier waEntFbid, X509Certificate certificate, RetryPolicy policy, ResumeCallback callback) {
        // Always fails at once, before any attempt is made. The message counts at least one
        // attempt, so a policy with 0 or fewer attempts reads as 1.
        callback.onError(new IOException("no account server is reachable to refresh " + waEntFbid
                + " (" + Math.max(1, policy.maxAttempts) + " attempts)"));
    }
}
