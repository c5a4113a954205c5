package X;

import java.io.IOException;

/**
 * Fetches the companion's account-linking certificate from the server and keeps it in the cache.
 * Stands in for that server, which can't be had here: every attempt fails as unreachable, and
 * after the policy's attempts the listener gets the caller's exception with that cause.
 */
public class CertificateFetcher {
    private final CertificateCache cache;

    public CertificateFetcher(CertificateCache cache) {
        this.cache = cache;
    }

    /** Fetches the certificate under the policy; the listener gets it, or failure once every attempt failed. */
    public void fetch(RetryPolicy policy, ResumeListener listener, Exception failure) {
        // Only the last attempt's error is kept as the cause.
        IOException last = null;
        // There is always at least one attempt, even when maxAttempts is zero or negative.
        for (int attempt = 0; attempt < Math.max(1, policy.maxAttempts); attempt++) {
            try {
                Object certificate = requestFromServer(policy.timeoutMillis);
                // Cached under DEFAULT_KEY whatever key the caller asked for.
                cache.put(CertificateKeys.DEFAULT_KEY, certificate);
                listener.onResult(certificate);
                return;
            } catch (IOException e) {
                last = e;
            }
        }
        // initCause can be set only once. A failure that already has a cause keeps it, and the
        // last IOException is dropped.
        if (failure.getCause() == null) {
            failure.initCause(last);
        }
        listener.onError(failure);
    }

    private Object requestFromServer(long timeoutMillis) throws IOException {
        throw new IOException("no certificate server is reachable (timeout " + timeoutMillis + " ms)");
    }
}
