package X;

/** Hands the music browse view-model lazy the store of its (lazily resolved) owner. */
public class BrowseStoreSupplier extends StoreProducer {
    public BrowseStoreSupplier(Object ownerLazy) {
        // Passes the owner lazy on unchanged; the store is taken from that owner.
        super(ownerLazy);
    }
}
