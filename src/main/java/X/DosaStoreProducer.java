package X;

/** Hands the Dosa consent screen's view-model lazy the store of its owner. */
public class DosaStoreProducer extends StoreProducer {
    /**
     * Adds nothing to StoreProducer; the owner goes straight to its constructor.
     */
    public DosaStoreProducer(Object owner) {
        super(owner);
    }
}
