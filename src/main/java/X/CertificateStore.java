package X;

/** Hands out the companion's valid account-linking certificate: the cached one, else a freshly fetched one. */
public class CertificateStore {
    private final CertificateCache cache;
    private final CertificateFetcher fetcher;

    public CertificateStore(CertificateCache cache, CertificateFetcher fetcher) {
        this.cache = cache;
        this.fetcher = fetcher;
    }

    /** The listener gets the certificate under key, fetched from the server when none is cached. */
    public void requestCertificate(String key, ResumeListener listener) {
        Object certificate = cache.get(key);
        // A cached certificate is returned as is. Evicting it forces a fetch.
        if (certificate != null) {
            listener.onResult(certificate);
        } else {
            // One attempt with a 30000 ms timeout. Each request gets a fresh exception, because
            // the fetcher sets its cause.
            fetcher.fetch(new RetryPolicy(1, 30000L), listener, new Exception("Fetch certs exception"));
        }
    }
}
