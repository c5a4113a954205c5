package X;

/** Hands a view-model lazy the store of its owner. */
public class StoreSupplier extends StoreProducer {
    public StoreSupplier(Object owner) {
        // Behaves exactly like StoreProducer; adds nothing of its own.
        super(owner);
    }
}
