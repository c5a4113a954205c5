package X;

/** Refetches the account-linking certificates for the linked accounts. */
public class CertificatesHelper {
    public final Provider<CertificateFetcher> certificateFetcherProvider;

    public CertificatesHelper(Provider<CertificateFetcher> certificateFetcherProvider) {
        // The provider itself is kept, and no fetcher is obtained here.
        this.certificateFetcherProvider = certificateFetcherProvider;
    }
}
