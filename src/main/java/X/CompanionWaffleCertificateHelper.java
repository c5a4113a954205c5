package X;

import kotlin.coroutines.CoroutineContext;

/** Gets the companion's valid account-linking (WAFFLE) certificate, or a refreshed one, on its dispatcher. */
public class CompanionWaffleCertificateHelper {
    public final CoroutineContext dispatcher;
    public final Provider<CertificateStore> certificateStoreProvider;
    public final Provider<CertificateCache> certificateCacheProvider;

    /**
     * Takes providers rather than instances, so the store and cache are only fetched when work
     * asks for them; dispatcher is the context that work runs on.
     */
    public CompanionWaffleCertificateHelper(CoroutineContext dispatcher, Provider<CertificateStore> certificateStoreProvider, Provider<CertificateCache> certificateCacheProvider) {
        this.dispatcher = dispatcher;
        this.certificateStoreProvider = certificateStoreProvider;
        this.certificateCacheProvider = certificateCacheProvider;
    }
}
