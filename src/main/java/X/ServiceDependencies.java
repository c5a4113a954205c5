package X;

/** What the catalog's network calls are built with: the provider of the server connection. */
public class ServiceDependencies {
    /**
     * Kept as a provider, so nothing is fetched at construction.
     */
    public final Provider<NetworkConnection> networkConnectionProvider;

    public ServiceDependencies(Provider<NetworkConnection> networkConnectionProvider) {
        this.networkConnectionProvider = networkConnectionProvider;
    }
}
