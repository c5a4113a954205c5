package X;

/** A fetched account-linking certificate (an X509Certificate). */
public final class CertFetchSuccess extends CertFetchResult {
    public final Object certificate;

    public CertFetchSuccess(Object certificate) {
        // Held as Object, so a value that is not a certificate fails only where a caller casts it.
        this.certificate = certificate;
    }
}
