package X;

/** Resolves the Dosa consent screen's owner producer once, for the store, extras and factory. */
public class DosaOwnerSupplier extends OwnerSupplier {
    /**
     * Adds nothing to OwnerSupplier; the producer goes straight to its constructor.
     */
    public DosaOwnerSupplier(Object ownerProducer) {
        super(ownerProducer);
    }
}
