package X;

/** Resolves the Pomegranate consent screen's owner producer once, for the store, extras and factory. */
public class PomegranateOwnerSupplier extends OwnerSupplier {
    public PomegranateOwnerSupplier(Object ownerProducer) {
        // Adds nothing to OwnerSupplier; the producer passes through unchanged.
        super(ownerProducer);
    }
}
