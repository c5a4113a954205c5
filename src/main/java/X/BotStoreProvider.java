package X;

/** Hands out the bots' stores, each made on first use. */
public class BotStoreProvider {
    /**
     * Looked up from the ServiceLocator on first use, not when the provider is built.
     */
    public final Lazy linkedAccountStore = new LazyProvider(() -> ServiceLocator.get(BotLinkedAccountStore.class));
}
