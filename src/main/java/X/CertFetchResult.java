package X;

/** The outcome of fetching the companion's account-linking certificate. */
public abstract class CertFetchResult {
}
